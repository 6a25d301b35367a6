/*
 * Shows a RecyclerView screen. Each time initView runs, it starts a fresh empty list and posts a
 * token-authenticated request for the type list. The reply is handled by ApplyCallback.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroza.savemoney.R;
import app.savings.core.network.ApiUrls;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyActivity extends MyActivity {
    List<String> list;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        list=new ArrayList<>();
        HttpUtils.postWithToken(ApiUrls.TYPE_LIST_URL, new ApplyCallback(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
