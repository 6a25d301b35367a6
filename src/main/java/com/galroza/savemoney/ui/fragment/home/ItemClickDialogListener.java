/*
 * On a tap on an order row, opens a menu of fragment.giveUpReasons. DialogSelectCallback gets the
 * tapped position and submits the chosen reason.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class ItemClickDialogListener implements BaseAdapter.OnItemClickListener {
    final CategoryFragment fragment;

    ItemClickDialogListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        new MenuDialog.Builder(fragment.getAttachActivity())
                .setList(fragment.giveUpReasons)
                .setListener(new DialogSelectCallback(this, position))
                .show();

    }
}
