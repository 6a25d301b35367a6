package com.galroza.savemoney.ui.activity;

import android.widget.RadioGroup;

import com.galroza.savemoney.R;

/**
 * Reloads the team list for the chosen filter: all fans 1, direct 2, indirect 3, leaders 4.
 */
class MyTeamFilterListener implements RadioGroup.OnCheckedChangeListener {
    final MyTeamActivity activity;

    MyTeamFilterListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The numbers are the filter values given to loadTeamList. An unlisted id reloads nothing.
        switch (checkedId) {
            case R.id.rb_allfans:
                activity.loadTeamList(1);
                break;
            case R.id.rb_zsfans:
                activity.loadTeamList(2);
                break;
            case R.id.rb_jjfans:
                activity.loadTeamList(3);
                break;
            case R.id.rb_leader:
                activity.loadTeamList(4);
                break;
            default:
                break;
        }
    }
}
