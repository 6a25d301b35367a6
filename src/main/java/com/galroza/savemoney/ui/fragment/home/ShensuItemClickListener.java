/*
 * Opens ShensuDetailActivity for a tapped row of ShensuListFragment. It passes the row's appeal_id
 * as "no" and the fragment's shensuType as "type".
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.ui.activity.ShensuDetailActivity;

class ShensuItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final ShensuListFragment fragment;

    ShensuItemClickListener(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.requireActivity(), ShensuDetailActivity.class);
        // position indexes shensuList directly, so that list must match the adapter's rows.
        intent.putExtra("no", fragment.shensuList.get(position).getAppeal_id());
        intent.putExtra("type", fragment.shensuType);
        fragment.startActivity(intent);
    }
}
