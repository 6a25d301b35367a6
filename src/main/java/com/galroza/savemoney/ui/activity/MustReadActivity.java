package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class MustReadActivity extends MyActivity {

    @Override
    protected int I() {
        return R.layout.activity_must_read;
    }

    @Override
    protected void N() {

    }

    @Override
    protected void K() {

    }
}
