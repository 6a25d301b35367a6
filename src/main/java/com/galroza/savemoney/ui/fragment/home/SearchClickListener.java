/*
 * Opens SearcherActivity when the view this listener is set on is clicked, using the fragment's
 * startActivity(Class) helper.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.galroza.savemoney.ui.activity.SearcherActivity;

class SearchClickListener implements View.OnClickListener {
    final SuperSearchFragment fragment;

    SearchClickListener(SuperSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivity(SearcherActivity.class);
    }
}
