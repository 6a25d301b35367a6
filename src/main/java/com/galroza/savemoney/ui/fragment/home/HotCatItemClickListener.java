/*
 * Opens ShopActivity for the clicked hot category, passing its cid as "itemId" and its name as
 * "title". The list is untyped and each element is cast to HotCatsBean, so it must hold only that
 * type and be indexed like the adapter's data, or the cast or lookup fails.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.ui.activity.ShopActivity;

import java.util.List;

class HotCatItemClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final GoodsListFragment fragment;
    final List hotCats;

    HotCatItemClickListener(GoodsListFragment owner, List list) {
        fragment = owner;
        hotCats = list;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getContext(), ShopActivity.class);
        intent.putExtra("itemId", ((HomeData.DataBean.HotCatsBean) hotCats.get(position)).getCid());
        intent.putExtra("title", ((HomeData.DataBean.HotCatsBean) hotCats.get(position)).getName());
        fragment.startActivity(intent);
    }
}
