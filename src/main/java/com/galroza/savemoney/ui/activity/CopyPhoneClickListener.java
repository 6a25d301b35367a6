/*
 * Copies the phone number of the tapped fan row to the clipboard as plain text and shows a copy
 * hint. The tapped position indexes the activity's fansList directly, so that list must line up
 * with the rows the adapter shows.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import modules.ui.toast.ToastHelper;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.MyTeam;

class CopyPhoneClickListener implements BaseAdapter.OnItemClickListener {
    final SuperFansActivity activity;

    CopyPhoneClickListener(SuperFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        this.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("url", ((MyTeam.DataBean.FansDataBean) this.activity.fansList.get(position)).getPhone()));
        ToastHelper.show(R.string.share_platform_copy_hint);
    }
}
