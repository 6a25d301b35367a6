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
 * Nice-item clicks of JxHomeFragment, by the item's type, as YouzhihaowuItemListener does for
 * HomeJxFragment. This fragment has no oiling flow, so an "oiling" item does nothing here.
 */
class JxHomeNiceItemListener implements IconAdapter.IconSelectListener {

    final JxHomeFragment fragment;

    JxHomeNiceItemListener(JxHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes niceItems, so the adapter must show that same list in the same order.
        YouzhihaowuBean item = fragment.niceItems.get(position);
        String type = String.valueOf(item.getType());
        if (type.equals("taobao_hot_classify")) {
            ((HomeActivity) fragment.getActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_message);
        } else if (type.equals("super_save")) {
            ((HomeActivity) fragment.getActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_money);
        } else if (type.equals("pdd_hot_classify")) {
            fragment.startActivity(PddRecommendActivity.class);
        } else if (type.equals("one_buy") || type.equals("nine")) {
            Intent intent = new Intent(fragment.getContext(), ShopActivity.class);
            // one_buy caps the price at 1 and nine at 9.9; the title follows the same choice.
            intent.putExtra("price_max", type.equals("one_buy") ? "1" : "9.9");
            intent.putExtra("title", type.equals("one_buy") ? "一元购专区" : "9.9包邮");
            intent.putExtra("type", 3);
            fragment.startActivity(intent);
        } else if (type.equals("recharge")) {
            Intent intent = new Intent(fragment.getContext(), WebActivity.class);
            // Unknown types, "oiling" among them, match no branch and do nothing.
            intent.putExtra("url", item.getUrl());
            fragment.startActivity(intent);
        }
    }
}
