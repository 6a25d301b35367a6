/*
 * Looks up an order by the number typed in edInput. Tapping commit, bound through ButterKnife's
 * OnClick, calls searchOrder. searchOrder posts the trimmed text as order_sn and leaves the reply
 * to FindOrderCallback.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

public class FindOrderActivity extends MyActivity {

    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.commit)
    Button commit;

    public void searchOrder() {
        HashMap<String, Object> params = new HashMap<>();
        // Surrounding spaces are trimmed, but an empty entry is still sent; no length or format
        // check is made here.
        params.put("order_sn", edInput.getText().toString().trim());
        HttpUtils.postForm(ApiUrls.FIND_ORDER, params, new FindOrderCallback(this));
    }

    @OnClick(R.id.commit)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commit) {
            //搜索订单
            searchOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call also attaches the OnClick handler for the commit button.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findorder;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {


    }
}
