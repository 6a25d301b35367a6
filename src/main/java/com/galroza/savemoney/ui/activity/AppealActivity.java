/*
 * Lets the user file an appeal against an order and sends it as a multipart request. The order
 * number comes from the "id" extra. The appeal types are fetched with the user's token through
 * AppealTypesCallback. The user picks a type from a bottom menu handled by AppealTypeListener,
 * writes a description and can add a photo through PhotoActivity. A submit that passes the checks
 * posts the type, the description, the order number and the image path to APPEAL_SUBMIT_URL.
 */
package com.galroza.savemoney.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import app.savings.core.network.ApiUrls;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;
import com.galroza.savemoney.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppealActivity extends MyActivity {

    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Read only in submitAppeal, where it is sent as the appeal_img file; nothing in this class
     * assigns it.
     */
    String imagePath;

    private String orderNo;
    /**
     * Starts empty and is handed to the menu dialog as-is, so the choices shown are whatever it
     * holds when rl_type is tapped.
     */
    List<String> typeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initData() {
        // Stays null if the caller passed no "id" extra, and is then sent as a null order_no.
        orderNo = getIntent().getStringExtra("id");
        loadAppealTypes();
    }

    @Override
    protected void initView() {

    }

    private void loadAppealTypes() {
        HttpUtils.postWithToken(ApiUrls.TYPE_LIST_URL, new AppealTypesCallback(this));
    }

    @Override
    @OnClick({R.id.rl_type, R.id.btn_submit, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                // The picker opens from the bottom.
                new MenuDialog.Builder(this)
                        .setGravity(Gravity.BOTTOM)
                        .setList(typeList)
                        .setListener(new AppealTypeListener(this))
                        .show();
                break;
            case R.id.iv_add:
                PhotoActivity.start(this, new AppealPhotoListener(this));
                break;
            case R.id.btn_submit:
                // The type is checked before the description, so only the first missing one is
                // reported; the photo is optional.
                if (StringUtils.isEmpty(tv_type.getText().toString())) {
                    toast("选择申诉类型");
                } else if (StringUtils.isEmpty(et_content.getText().toString())) {
                    toast("请填写申诉说明");
                } else {
                    submitAppeal();
                }
                break;
        }
    }

    private void submitAppeal() {
        HashMap<String, Object> header = new HashMap<>();
        // The token is read from stored preferences at submit time and sent as a Bearer
        // Authorization header.
        header.put("Authorization", "Bearer "+ PrefsUtils.getStoredString(this, "token"));

        HashMap<String, Object> params = new HashMap<>();
        // Appending "" turns each CharSequence into a String for the form.
        params.put("appeal", tv_type.getText() + "");
        params.put("description", et_content.getText() + "");
        params.put("order_no", orderNo);

        HashMap<String, String> file = new HashMap<>();
        file.put("appeal_img", imagePath);

        HttpUtils.postMultipart(ApiUrls.APPEAL_SUBMIT_URL, params, header, file, new AppealSubmitCallback(this));
    }
}
