/*
 * Maps the four tabs rb_1 to rb_4 to levels 1 to 4 on SuperFansActivity and reloads the fans each
 * time one is checked. Any other checked id is ignored, and the level stays as it was.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.RadioGroup;

import com.galroza.savemoney.R;

class FansTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SuperFansActivity activity;

    FansTabCheckListener(SuperFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                // The level is written before loadFans is called, so the call sees the new value.
                this.activity.level = 1;
                this.activity.loadFans();
                return;
            case R.id.rb_2:
                this.activity.level = 2;
                this.activity.loadFans();
                return;
            case R.id.rb_3:
                this.activity.level = 3;
                this.activity.loadFans();
                return;
            case R.id.rb_4:
                this.activity.level = 4;
                this.activity.loadFans();
                return;
            default:
                return;
        }
    }
}
