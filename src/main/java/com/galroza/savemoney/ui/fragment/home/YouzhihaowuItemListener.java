/*
 * Routes a tap on an icon in the IconAdapter row to a screen, chosen by the type of the matching
 * entry in HomeJxFragment.youzhihaowuList. Two types switch the HomeActivity bottom tab and four
 * start activities with extras. oiling defers to the fragment's login check, and any other type
 * does nothing.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;

import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.YouzhihaowuBean;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.PddRecommendActivity;
import com.galroza.savemoney.ui.activity.ShopActivity;
import com.galroza.savemoney.ui.activity.WebActivity;

import adapter.IconAdapter;

/**
 * Click listener for icon-based category selection in IconAdapter.
 * Handles navigation to different sections based on category type.
 */
class YouzhihaowuItemListener implements IconAdapter.IconSelectListener {

    final HomeJxFragment parent;

    YouzhihaowuItemListener(HomeJxFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(int position) {
        // position must be a valid index into youzhihaowuList. Each entry's type must be non-null,
        // because getType() is compared with equals without a check.
        YouzhihaowuBean categoryData = parent.youzhihaowuList.get(position);

        // taobao_hot_classify and super_save start nothing. They select home_message and
        // home_money on the host's bottom navigation, which needs the host to be a HomeActivity.
        if (categoryData.getType().equals("taobao_hot_classify")) {
            // Switch bottom navigation to the message tab
            ((HomeActivity) parent.getActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_message);

        } else if (categoryData.getType().equals("pdd_hot_classify")) {
            // Navigate to PddRecommendActivity
            Intent pddIntent = new Intent(parent.getContext(), PddRecommendActivity.class);
            parent.startActivity(pddIntent);

        } else if (categoryData.getType().equals("one_buy")) {
            // Navigate to ShopActivity with price_max=1
            Intent oneBuyIntent = new Intent(parent.getContext(), ShopActivity.class);
            // Unlike the home grid, the titles here are fixed strings rather than the entry's
            // name. price_max stays a String, "1" here and "9.9" below, both with type 3.
            oneBuyIntent.putExtra("price_max", "1");
            oneBuyIntent.putExtra("title", "一元购专区");
            oneBuyIntent.putExtra("type", 3);
            parent.startActivity(oneBuyIntent);

        } else if (categoryData.getType().equals("super_save")) {
            // Switch bottom navigation to the money tab
            ((HomeActivity) parent.getActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_money);

        } else if (categoryData.getType().equals("nine")) {
            // Navigate to ShopActivity with price_max=9.9
            Intent nineIntent = new Intent(parent.getContext(), ShopActivity.class);
            nineIntent.putExtra("price_max", "9.9");
            nineIntent.putExtra("title", "9.9包邮");
            nineIntent.putExtra("type", 3);
            parent.startActivity(nineIntent);

        } else if (categoryData.getType().equals("oiling")) {
            parent.checkLoginAndOpen();

        } else if (categoryData.getType().equals("recharge")) {
            // Open WebActivity with URL
            String rechargeUrl = parent.youzhihaowuList.get(position).getUrl();
            // recharge opens the entry's url in WebActivity under the url extra.
            Intent rechargeIntent = new Intent(parent.getContext(), WebActivity.class);
            rechargeIntent.putExtra("url", rechargeUrl);
            parent.startActivity(rechargeIntent);
        }
    }
}
