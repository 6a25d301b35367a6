/*
 * Builds a vertical LinearLayoutManager for a RecyclerView in the given context.
 */
package com.galroza.savemoney.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagers {

    public static LinearLayoutManager createVerticalLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Vertical is already the default orientation; this call only makes it explicit.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }
}
