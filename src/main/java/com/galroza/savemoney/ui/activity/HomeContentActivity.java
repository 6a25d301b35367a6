/*
 * Shows the activity_home_content layout and nothing more; its view and data setup hooks do no
 * work.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class HomeContentActivity extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_content;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
