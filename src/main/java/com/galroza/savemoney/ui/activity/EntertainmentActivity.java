/*
 * Shows a screen whose title text comes from the "title" extra of the starting Intent. It has no
 * other setup.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class EntertainmentActivity extends MyActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra yields null, which TextView shows as empty text.
        tv_title.setText(intent.getStringExtra("title"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entertainment;
    }

    @Override
    protected void initView() {
    }
}
