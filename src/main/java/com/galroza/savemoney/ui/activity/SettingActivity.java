package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.network.request.LogoutRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.hjq.base.BaseDialog;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 设置界面
 */
public final class SettingActivity extends MyActivity implements OnHttpListener {

    @BindView(R.id.tv_setting_language)
    TextView mLanguageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.ll_setting_language, R.id.tv_setting_phone, R.id.tv_setting_password,
                R.id.tv_setting_about, R.id.btn_setting_exit);
    }

    @Override
    protected void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_setting_language:
                // Positions follow this list: 0 is 简体中文 and 1 is 繁體中文. Only the row text changes;
                // the locale is left as it is.
                new MenuDialog.Builder(this)
                        .setList("简体中文", "繁體中文")
                        .setListener(new SettingDialogListener(this))
                        .show();
                break;
            case R.id.tv_setting_phone:
                // Changing the phone starts by verifying the current one.
                startActivity(PhoneVerifyActivity.class);
                break;
            case R.id.tv_setting_password:
                startActivity(PasswordForgetActivity.class);
                break;
            case R.id.tv_setting_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.btn_setting_exit:
                // Logout is a server request; nothing local is cleared here.
                EasyHttp.post()
                        .api(new LogoutRequest())
                        .request(new LogoutCallback(this, this));
                break;
            default:
                break;
        }
    }

    /**
     * The language picked in the menu is shown in its row.
     */
    void onMenuItemSelected(BaseDialog dialog, int position, String item) {
        mLanguageView.setText(item);
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
