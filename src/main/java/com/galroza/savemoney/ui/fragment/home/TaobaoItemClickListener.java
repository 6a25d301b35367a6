package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity;

/**
 * Opens the detail of a tapped sale (Taobao) goods item.
 */
class TaobaoItemClickListener implements BaseAdapter.OnItemClickListener {
    final HomeTabFragment fragment;

    TaobaoItemClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getContext(), HomeGoodsDetailActivity.class);
        // The position indexes saleGoods directly, so the adapter's rows must be in the same
        // order. The id goes under the key "itemId".
        intent.putExtra("itemId", fragment.saleGoods.get(position).getItem_id());
        fragment.startActivity(intent);
    }
}
