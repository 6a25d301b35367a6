/*
 * Reloads SuperFragment's info when a broadcast carries the string extra "data" equal to
 * "refresh". The comparison is case-sensitive, and a missing extra or any other value is ignored.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
    final SuperFragment fragment;

    RefreshReceiver(SuperFragment superFragment) {
        fragment = superFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check is needed because calling equals on a missing extra would throw.
        if (intent.getStringExtra("data") != null) {
            if (intent.getStringExtra("data").equals("refresh")) {
                fragment.loadSuperInfo();
            }
        }

    }
}
