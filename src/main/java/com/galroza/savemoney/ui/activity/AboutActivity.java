/*
 * Shows the static about layout; it loads no data and sets up no views in code.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

/**
 * desc   : 关于界面
 */
public final class AboutActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }
}
