/*
 * Lets the user enter an invite code and send it to the server when the confirm button is tapped;
 * BindInviteCallback handles the reply. The layout also has a scan icon, but only the confirm
 * button has a click handler here.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

import app.savings.core.network.ApiUrls;

public class InviteCodeActivity extends MyActivity {
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.tv_scan)
    ImageView tvScan;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_sure:
                submitInviteCode();
                break;
        }
    }

    private void submitInviteCode(){
        HashMap<String,Object> map=new HashMap<>();
        // Surrounding spaces are trimmed; an empty field is still sent, as an empty string.
        map.put("invite_code", etCode.getText().toString().trim());
        HttpUtils.postForm(ApiUrls.BIND_INVITE_CODE,map,new BindInviteCallback(this));
    }
}
