package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.MyTeam;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Fills the team screen: the inviter (name, phone, avatar; the phone is what tv_copy copies), the
 * fan counts, and the fans of the chosen filter.
 */
class MyTeamCallback extends HttpUtils.ResponseCallback {
    final MyTeamActivity activity;

    MyTeamCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // The body can be read only once, so it is kept for both the log and the parse.
        String result = response.body().string();
        Log.i("---res teamlist", "success: " + result);
        MyTeam team = new Gson().fromJson(result, MyTeam.class);
        activity.runOnUiThread(() -> {
            activity.team = team;
            // The list is cleared before the null checks, so a reply without data or fans empties
            // it.
            activity.fansList.clear();
            if (team.getData() != null) {
                MyTeam.DataBean.ParentBean parent = team.getData().getParent();
                if (parent != null) {
                    activity.shareLink = parent.getPhone();
                    // The avatar load is skipped while the activity is finishing. The text fields
                    // below are still set.
                    if (!activity.isFinishing()) {
                        Glide.with(activity).load(parent.getAvatar()).circleCrop().into(activity.iv_photo);
                    }
                    activity.tvTjrname.setText(parent.getName());
                    activity.tvTjrphone.setText(parent.getPhone());
                    // The + "" turns each count into text. A bare int passed to setText would be
                    // taken as a resource id.
                    activity.tvFansCount.setText(parent.getTotal_fans() + "");
                    activity.tvCountToday.setText(parent.getToday_fan() + "");
                    activity.tvCountYesterday.setText(parent.getYesterday_fan() + "");
                }
                if (team.getData().getFans_data() != null) {
                    activity.fansList.addAll(team.getData().getFans_data());
                }
            }
            // This runs even without data, so an emptied list is still shown.
            activity.teamAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onFailure(IOException e) {
        // A failure only logs, and the list keeps its previous rows.
        Log.i("---res error", "error: " + e);
    }
}
