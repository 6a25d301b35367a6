/*
 * Shows the promotion-rules layout with no view setup or data loading, because both init hooks are
 * empty.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class RecommentActivity extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotionrules;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
