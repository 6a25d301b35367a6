/*
 * Shows the fixed activity_must_read layout; it sets up no views and loads no data.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class MustReadActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_must_read;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
