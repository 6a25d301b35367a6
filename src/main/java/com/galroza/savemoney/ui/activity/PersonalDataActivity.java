package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.AddressPickerDialog;
import com.galroza.savemoney.ui.dialog.InputDialog;
import com.hjq.base.BaseDialog;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 个人资料：头像（选图后上传）、昵称和地区
 */
public final class PersonalDataActivity extends MyActivity implements OnHttpListener {

    @BindView(R.id.iv_person_data_avatar)
    ImageView mAvatarView;
    @BindView(R.id.tv_person_data_name)
    TextView mNameView;
    @BindView(R.id.tv_person_data_address)
    TextView mAddressView;

    /** The avatar shown: the picked file's path, then the URL the server gives for it. */
    String avatarUrl;

    /**
     * Remembered so the address picker reopens on them; the area is only shown, not kept.
     */
    private String province;
    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.ll_person_data_avatar, R.id.ll_person_data_name, R.id.ll_person_data_address);
    }

    @Override
    protected void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Fast repeat taps are dropped, so one tap opens one screen or dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_person_data_avatar:
                // The picked image comes back through PersonalAvatarPickListener.
                PhotoActivity.start(this, new PersonalAvatarPickListener(this));
                break;
            case R.id.ll_person_data_name:
                // Prefilled with the current nickname, so confirming it unchanged leaves the view
                // as it is.
                new InputDialog.Builder(this)
                        .setTitle("修改昵称")
                        .setContent(mNameView.getText())
                        .setListener(new PersonalDataDialogListener(this))
                        .show();
                break;
            case R.id.ll_person_data_address:
                // Opens on the region picked last.
                new AddressPickerDialog.Builder(this)
                        .setTitle("选择地区")
                        .setProvince(province)
                        .setCity(city)
                        .setListener(new PersonalAddressPickListener(this))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The new nickname is shown unless it is the one already shown.
     */
    void onInputConfirmed(BaseDialog dialog, String content) {
        if (!mNameView.getText().toString().equals(content)) {
            mNameView.setText(content);
        }
    }

    /**
     * Keeps the picked region, so the picker opens on it next time, and shows it.
     */
    void savePersonalData(BaseDialog dialog, String province, String city, String area) {
        this.province = province;
        this.city = city;
        // Joined with no separator, e.g. "浙江省", "杭州市", "西湖区" shows as "浙江省杭州市西湖区".
        mAddressView.setText(province + city + area);
    }

    /**
     * A failed avatar upload shows its message; the picked image stays shown.
     */
    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
