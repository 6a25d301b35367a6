/*
 * Opens ShopActivity for a tapped hot category in CategoryFragment. It passes the category's cid
 * as itemId, its name as title and a fixed type of 1.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.ui.activity.ShopActivity;

import java.util.List;

class HotCatClickListener implements com.hjq.base.BaseAdapter.OnItemClickListener {
    final CategoryFragment fragment;
    /**
     * A raw list. Each element is cast to HomeData.DataBean.HotCatsBean on click, so the list must
     * hold only those beans, in the same order as the adapter's rows.
     */
    final List cats;

    HotCatClickListener(CategoryFragment fragment, List list) {
        this.fragment = fragment;
        cats = list;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(fragment.getContext(), ShopActivity.class);
        intent.putExtra("itemId", ((HomeData.DataBean.HotCatsBean) cats.get(position)).getCid());
        intent.putExtra("title", ((HomeData.DataBean.HotCatsBean) cats.get(position)).getName());
        intent.putExtra("type", 1);

        fragment.startActivity(intent);
    }
}
