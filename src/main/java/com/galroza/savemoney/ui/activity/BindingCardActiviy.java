/*
 * Collects bank card details and posts them as a form to BIND_CARD_URL. initData prefills the
 * fields from intent extras and requests the bank list through BindingCardCallback. The bank name
 * is chosen from a menu built on typeList. The branch city and the address region come from
 * AddressPickerDialog, each with its own listener. A submit goes out only when validateInputs
 * finds all eight checked fields filled.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import app.savings.core.network.ApiUrls;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.AddressPickerDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 绑定银行卡
 */
public class BindingCardActiviy extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindingcard;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Absent extras give null, which a TextView shows as empty, so a first bind starts blank
        // and a rebind shows the saved values.
        name.setText(intent.getStringExtra("account_name"));
        backName.setText(intent.getStringExtra("bank_name"));
        bankNum.setText(intent.getStringExtra("bank_code"));
        bankSphone.setText(intent.getStringExtra("bank_phone"));
        bankSphone.setText(intent.getStringExtra("bank_phone"));
        et_adderss.setText(intent.getStringExtra("detail"));

        // The bank list is requested after the prefill, so its reply arrives after the fields
        // already hold their values.
        loadBankList();
    }

    @Override
    protected void initView() {

    }

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.back_name)
    TextView backName;
    @BindView(R.id.bank_num)
    EditText bankNum;
    @BindView(R.id.bank_sphone)
    EditText bankSphone;
    @BindView(R.id.btn_bindCard)
    Button btnBindCard;
    @BindView(R.id.sf_cardNum)
    EditText sfCardNum;
    @BindView(R.id.fen_city)
    TextView tv_city;
    @BindView(R.id.fen_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_adderss;

    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Starts empty; the bank menu shows whatever it holds when back_name is tapped.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Province and city start empty and are passed to the address picker as its starting selection
     * each time it opens.
     */
    String province = "";
    String city = "";

    @Override
    @OnClick({R.id.btn_bindCard, R.id.back_name, R.id.tv_address, R.id.fen_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bindCard:
                if (validateInputs()) {
                    submitCard();
                }
                break;
            case R.id.back_name:
                new MenuDialog.Builder(this)
                        .setList(typeList)
                        .setListener(new CardBankPickListener(this))
                        .show();
                break;
            case R.id.fen_city:
                // The branch city picker opens with no starting province or city, unlike the
                // address picker below.
                new AddressPickerDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new CardCityPickListener(this))
                        .show();
                break;
            case R.id.tv_address:
                new AddressPickerDialog.Builder(BindingCardActiviy.this)
                        .setTitle(getString(R.string.address_title))
                        .setProvince(province)
                        .setCity(city)
                        .setListener(new CardAddressPickListener(BindingCardActiviy.this))
                        .show();
                break;
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing the same toast
     * for each. For example, if the name is filled but the bank name is empty, it toasts and
     * returns false without looking at the later fields. It returns true only when all eight have
     * text.
     */
    public boolean validateInputs() {
        if (StringUtils.isEmpty(name.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(backName.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(bankNum.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(bankSphone.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(tv_address.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(et_adderss.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(tv_city.getText().toString())) {
            toast("请完善相关信息");
            return false;
        } else if (StringUtils.isEmpty(et_name.getText() + "")) {
            toast("请完善相关信息");
            return false;
        }
        return true;
    }

    private void loadBankList() {
        HttpUtils.postWithToken(ApiUrls.BANK_LIST_URL, new BindingCardCallback(this));
    }

    private void submitCard() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_name", name.getText().toString());
        params.put("bank_code", bankNum.getText().toString());
        params.put("bank_phone", bankSphone.getText().toString());
        params.put("bank_name", backName.getText().toString());
        // The picked region and the typed detail are joined with nothing between them: region "AB"
        // and detail "12" give "AB12".
        params.put("addr", tv_address.getText() + "" + et_adderss.getText());
        // Appending "" turns the CharSequence into a String for the form.
        params.put("branch_city", tv_city.getText() + "");
        params.put("branch_name", et_name.getText() + "");
        HttpUtils.postForm(ApiUrls.BIND_CARD_URL, params, new BankCardBindCallback(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler; until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }
}
