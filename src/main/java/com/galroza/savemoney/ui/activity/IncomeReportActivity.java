/*
 * Shows the user's income report. On start, initView requests the income summary and the report of
 * type "1". After that, each change in the radio group reloads the report through loadReportData.
 * The withdraw button opens the withdrawal screen with the displayed balance when a saved
 * preference flag is set; otherwise it opens the Alipay binding screen.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import java.util.HashMap;

import app.savings.core.network.ApiUrls;

public class IncomeReportActivity extends MyActivity {
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_byyg)
    RadioButton rbByyg;
    @BindView(R.id.rb_jryg)
    RadioButton rbJryg;
    @BindView(R.id.rb_sysh)
    RadioButton rbSysh;
    @BindView(R.id.rb_syyg)
    RadioButton rbSyyg;
    @BindView(R.id.my_money)
    TextView my_money;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.total_pri)
    TextView totalPri;
    @BindView(R.id.ygshouru)
    TextView ygshouru;
    @BindView(R.id.fkbs)
    TextView fkbs;
    @BindView(R.id.team_num)
    TextView teamNum;
    @BindView(R.id.team_people)
    TextView teamPeople;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.no_money)
    TextView noMoney;
    @BindView(R.id.already)
    TextView already;
    @BindView(R.id.jiesuan)
    TextView price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_report;
    }

    @Override
    @OnClick({R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_withdraw:
                // The boolean stored under "key" picks the target screen; its value when unset
                // comes from PrefsUtils.
                final boolean isThisUser= PrefsUtils.getBooleanPref(this,"key");
                if(isThisUser) {
                    Intent intent = new Intent(this, WithDrawActivity.class);
                    // The balance is passed exactly as the text shown on screen, under the extra
                    // "tv_money".
                    intent.putExtra("tv_money",tvMoney.getText().toString());
                    startActivity(intent);
                }else{
                    startActivity(BindingAlipayActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
          // The radio group drives which report type is loaded. Registering the listener does not
          // itself trigger an initial load; that comes from initView.
          radioGroup.setOnCheckedChangeListener(new IncomeRadioListener(this));
    }

    @Override
    protected void initView() {
        // The summary and report requests are sent independently, each with its own callback.
        HttpUtils.postWithToken(ApiUrls.INCOME_HOME,new IncomeHomeCallback(this));
        loadReportData("1");
    }

    /**
     * Each call sends the type as the form field "type" with a new callback, so quick radio
     * changes can leave several report requests in flight at once.
     */
    public void loadReportData(String type){
        HashMap<String,Object> map=new HashMap<>();
        map.put("type",type);
        HttpUtils.postForm(ApiUrls.INCOME_REPORT,map,new IncomeReportCallback(this));
    }
}
