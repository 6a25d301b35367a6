package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

/**
 * Opens the Pinduoduo detail of a tapped channel goods item.
 */
class PddItemClickListener implements BaseAdapter.OnItemClickListener {
    /**
     * Every channel goods item is opened as a Pinduoduo item.
     */
    final HomeTabFragment fragment;

    PddItemClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getContext(), HomeGoodsDetailActivity.class);
        // position indexes channelGoods, so the adapter must show that list in the same order.
        intent.putExtra("itemIdPdd", fragment.channelGoods.get(position).getItem_id());
        intent.putExtra("pdd", 1);
        fragment.startActivity(intent);
    }
}
