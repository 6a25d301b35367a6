/*
 * Applies a super team fans response to SuperFansActivity on the UI thread. It parses the JSON
 * into MyTeam, stores it in the activity's team field, fills the referrer header from the parent
 * record and refills the fans list shown by the activity's adapter. Every piece of state it
 * touches is a package-visible field of the activity, reached through the owning callback.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.MyTeam;

import java.util.List;

// Fills the super fans screen from the response JSON on the UI thread
class SuperFansUpdater implements Runnable {
    final SuperFansCallback owner;
    final String json;

    SuperFansUpdater(SuperFansCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.activity.team = new Gson().fromJson(json, MyTeam.class);
        // The list is emptied before the data check, so fans from an earlier reply never mix with
        // the new one.
        owner.activity.fansList.clear();
        if (owner.activity.team.getData() != null) {
            // A super_partner value of 0 hides the rb_3 and rb_4 views. This code does not make
            // them visible again for other values.
            if (owner.activity.team.getData().getSuper_partner() == 0) {
                owner.activity.findViewById(R.id.rb_3).setVisibility(View.GONE);
                owner.activity.findViewById(R.id.rb_4).setVisibility(View.GONE);
            }
            owner.activity.copyText = owner.activity.team.getData().getParent().getPhone();
            // No Glide load is started once the activity is finishing.
            if (!owner.activity.isFinishing()) {
                Glide.with(owner.activity)
                        .load(owner.activity.team.getData().getParent().getAvatar())
                        .into(owner.activity.iv_photo);
            }
            owner.activity.tvTjrname.setText(owner.activity.team.getData().getParent().getName());
            owner.activity.tvTjrphone.setText(owner.activity.team.getData().getParent().getPhone());
            // Appending "" passes a String to setText, so a numeric count is shown as text instead
            // of going to the int overload, which expects a resource id.
            owner.activity.tvFansCount.setText(owner.activity.team.getData().getParent().getTotal_fans() + "");
            owner.activity.tvCountToday.setText(owner.activity.team.getData().getParent().getToday_fan() + "");
            owner.activity.tvCountYesterday.setText(owner.activity.team.getData().getParent().getYesterday_fan() + "");
            owner.activity.tv_order_count.setText(owner.activity.team.getData().getParent().getTotal_orders() + "");
            List fansData = owner.activity.team.getData().getFans_data();
            // A null or empty fans_data adds nothing and leaves the list empty, but the adapter is
            // still notified below.
            if (fansData != null && fansData.size() > 0) {
                for (int i = 0; i < fansData.size(); i++) {
                    owner.activity.fansList.add(fansData.get(i));
                }
            }
            owner.activity.adapter.notifyDataSetChanged();
        }
    }
}
