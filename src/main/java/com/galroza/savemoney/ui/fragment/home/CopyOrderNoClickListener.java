/*
 * Copies the clicked order's number to the system clipboard as plain text and shows a toast.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;

class CopyOrderNoClickListener implements BaseAdapter.OnItemClickListener {
    final CategoryFragment fragment;

    CopyOrderNoClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int clickedPosition) {
        ClipboardManager clipboardManager = (ClipboardManager) fragment.getSystemService(ClipboardManager.class);

        // The clicked position indexes fragment.orders directly, so adapter rows must stay in the
        // same order as that list.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("url",
                fragment.orders.get(clickedPosition).getNo()));
        fragment.toast("已复制到剪切板");
    }
}
