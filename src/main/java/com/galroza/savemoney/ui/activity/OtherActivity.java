/*
 * Lists items in a vertical RecyclerView. One ArrayList instance is shared by the WaimaiAdapter,
 * the ElemeClickListener and the ElemeLoadCallback. The token-authenticated request to the
 * other-list endpoint therefore works on the same list that the adapter displays and the click
 * listener receives.
 */
package com.galroza.savemoney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.savings.core.network.ApiUrls;
import adapter.WaimaiAdapter;

import com.hjq.bar.TitleBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.ArrayList;

public class OtherActivity extends MyActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rv)
    RecyclerView rv;
    WaimaiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other;
    }

    @Override
    protected void initData() {
        String t = getIntent().getStringExtra("title");
        // Without a title extra, the bar keeps the title set in the layout.
        if (t!=null)
            title.setTitle(t);
        // Starts empty. All three collaborators hold this same instance, so it must not be
        // replaced by a new list.
        ArrayList list = new ArrayList<>();

        // 设置线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new WaimaiAdapter(this, list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ElemeClickListener(this, list));
        // The request is sent only after the adapter and click listener are attached to the shared
        // list.
        HttpUtils.postWithToken(ApiUrls.OTHER_LIST, new ElemeLoadCallback(this, list));

    }

    @Override
    protected void initView() {

    }
}
