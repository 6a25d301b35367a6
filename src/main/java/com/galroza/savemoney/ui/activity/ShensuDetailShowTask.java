/*
 * Fills the appeal detail screen on the UI thread from the reply's data object. It shows the time,
 * order number and description, and shows the type and image only when present. When is_edit is
 * false, it shows the stored solution read-only, hides the submit button and labels the final
 * status.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galroza.savemoney.utils.StringUtils;

class ShensuDetailShowTask implements Runnable {
    final ShensuDetailCallback owner;
    final JSONObject data;

    ShensuDetailShowTask(ShensuDetailCallback callback, JSONObject data) {
        this.owner = callback;
        this.data = data;
    }

    @Override
    public void run() {
        this.owner.activity.tv_time.setText(this.data.getString("created_at"));
        // An empty type leaves tv_type with its current text.
        if (StringUtils.isNotEmpty(this.data.getString("appeal_classify"))) {
            this.owner.activity.tv_type.setText(this.data.getString("appeal_classify"));
        }
        this.owner.activity.tv_no.setText(this.data.getString("order_no"));
        this.owner.activity.tv_content.setText(this.data.getString("description"));
        // Without an image the view is hidden rather than left blank.
        if (StringUtils.isNotEmpty(this.data.getString("appeal_img"))) {
            Glide.with(this.owner.activity).load(this.data.getString("appeal_img")).into(this.owner.activity.iv_img);
        } else {
            this.owner.activity.iv_img.setVisibility(View.GONE);
        }
        // When is_edit is true, the solution field stays editable and submit stays visible, so the
        // user can still answer.
        if (!this.data.getBoolean("is_edit")) {
            this.owner.activity.et_solution.setText(this.data.getString("solution"));
            this.owner.activity.et_solution.setEnabled(false);
            this.owner.activity.btn_submit.setVisibility(View.GONE);
            // Only status 2 and 3 have labels here; any other code leaves tv_status unchanged.
            if (this.data.getInteger("status").intValue() == 2) {
                this.owner.activity.tv_status.setText("已解决");
            } else if (this.data.getInteger("status").intValue() == 3) {
                this.owner.activity.tv_status.setText("已驳回");
            }
        }
    }
}
