/*
 * Shows one appeal and lets the user resolve or reject it. initView reads the appeal type and id
 * from the intent and at once posts them to the appeal-detail endpoint; a callback holding this
 * activity handles the reply. The status comes from a bottom menu with two options. Submitting
 * posts type, id, solution text and status to the appeal-solve endpoint, with a separate callback
 * for the reply.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShensuDetailActivity  extends MyActivity {
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.et_solution)
    EditText et_solution;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * Menu entries in display order: resolve first, reject second.
     */
    private List<String> statusOptions = new ArrayList<>(Arrays.asList("解决申诉", "驳回申诉"));
    /**
     * Starts at 0, which onClick treats as not yet chosen; only a non-zero value lets the form
     * submit.
     */
    int status;

    private int type;
    private int appealId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shensu_detail;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The id comes from the "no" extra; like type, it is 0 when the extra is missing, and that
        // 0 is still sent.
        appealId = getIntent().getIntExtra("no", 0);

        // The detail request runs from initView, so it fires as soon as the views are set up.
        requestDetail();
    }

    @Override
    protected void initData() {
    }

    private void requestDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("appeal_id", appealId);
        Log.i("---res", "getDetail: " + JSON.toJSONString(params));
        HttpUtils.postForm(ApiUrls.APPEAL_DETAIL, params, new ShensuDetailCallback(this));
    }

    @Override
    @OnClick({R.id.ll_status, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_status:
                new MenuDialog.Builder(this).setGravity(Gravity.BOTTOM).setList(statusOptions).setListener(new ShensuTypePickerListener(this)).show();
                break;
            case R.id.btn_submit:
                // The status is checked before the text, so an empty form reports the missing
                // status first; text is empty only when it has no characters at all.
                if (status == 0)
                    toast("请选择申诉状态");
                else if (StringUtils.isEmpty(et_solution.getText().toString()))
                    toast("请填写解决/驳回方案");
                else submitSolution();
                break;
        }
    }

    private void submitSolution() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("appeal_id", appealId);
        // Appending "" turns the Editable into a plain String before it goes into the form.
        params.put("solution", et_solution.getText()+"");
        params.put("status", status);
        HttpUtils.postForm(ApiUrls.APPEAL_SOLVE, params, new ShensuSubmitCallback(this));
    }

}
