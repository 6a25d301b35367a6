/*
 * Turns a tap on a home entry grid cell into navigation, chosen by that entry's type string in
 * HomeJxFragment.entries. A known type starts an activity with extras, defers to the fragment's
 * login check, or switches the HomeActivity bottom tab. An unknown or null type does nothing. Shop
 * screens are told apart by a type extra: 1 for the taobao list, 2 for the hot PDD list and 3 for
 * the price-capped lists.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.activity.BrowserActivity;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.NormalQuestionActivity;
import com.galroza.savemoney.ui.activity.OtherActivity;
import com.galroza.savemoney.ui.activity.ShopActivity;
import com.galroza.savemoney.ui.activity.WebActivity;

/**
 * Click listener for home entry grid items.
 * Handles navigation to different sections based on entry type.
 */
class HomeEntryClickListener implements BaseAdapter.OnItemClickListener {

    /**
     * Host fragment that supplies the entries, the context and startActivity.
     */
    final HomeJxFragment parent;

    HomeEntryClickListener(HomeJxFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        // An empty entries list ends the click here, before any get(position) call.
        if (parent.entries.size() == 0) {
            return;
        }

        // A null type skips every branch, so the tap is ignored.
        if (parent.entries.get(position).getType() != null) {
            if (parent.entries.get(position).getType().equals("recharge")) {
                // Recharge - open web page
                String rechargeUrl = parent.entries.get(position).getUrl();
                // WebActivity receives the entry's own url under the extra key url, and the same
                // url is logged before the activity starts.
                Intent rechargeIntent = new Intent(parent.getContext(), WebActivity.class);
                rechargeIntent.putExtra("url", rechargeUrl);
                Log.i("---res", "onItemClick: " + rechargeUrl);
                parent.startActivity(rechargeIntent);
            } else if (parent.entries.get(position).getType().equals("jd")) {
                // JD - open jd page via BrowserActivity
                String jdUrl = parent.entries.get(position).getUrl();
                // Unlike recharge, the jd link opens through BrowserActivity.start with the
                // attached activity rather than through an explicit WebActivity intent.
                BrowserActivity.start(parent.getAttachActivity(), jdUrl);
            } else if (parent.entries.get(position).getType().equals("take-out")) {
                // Take-out - open OtherActivity
                Intent takeoutIntent = new Intent(parent.getContext(), OtherActivity.class);
                // take-out forwards only the entry name, as the OtherActivity title.
                takeoutIntent.putExtra("title", parent.entries.get(position).getName());
                parent.startActivity(takeoutIntent);
            } else if (parent.entries.get(position).getType().equals("taobao")) {
                // Taobao - open ShopActivity with type 1
                Intent taobaoIntent = new Intent(parent.getContext(), ShopActivity.class);
                taobaoIntent.putExtra("title", parent.entries.get(position).getName());
                // Only the taobao branch passes the entry's cid, under the key itemId.
                taobaoIntent.putExtra("itemId", parent.entries.get(position).getCid());
                taobaoIntent.putExtra("type", 1);
                parent.startActivity(taobaoIntent);
            } else if (parent.entries.get(position).getType().equals("pdd_hot")) {
                // PDD hot - open ShopActivity with type 2
                Intent pddIntent = new Intent(parent.getContext(), ShopActivity.class);
                pddIntent.putExtra("title", parent.entries.get(position).getName());
                // pdd_hot sends no itemId or price_max, only the title and type 2.
                pddIntent.putExtra("type", 2);
                parent.startActivity(pddIntent);
            } else if (parent.entries.get(position).getType().equals("oiling")) {
                // Oiling
                parent.checkLoginAndOpen();
            } else if (parent.entries.get(position).getType().equals("one_buy")) {
                // One buy - open ShopActivity with price_max=1
                Intent oneBuyIntent = new Intent(parent.getContext(), ShopActivity.class);
                // price_max is put as a String, so one_buy sends "1" with type 3 and the nine
                // branch sends "9.9" with the same type 3; the receiving screen has to read it
                // with getStringExtra.
                oneBuyIntent.putExtra("price_max", "1");
                oneBuyIntent.putExtra("title", parent.entries.get(position).getName());
                oneBuyIntent.putExtra("type", 3);
                parent.startActivity(oneBuyIntent);
            } else if (parent.entries.get(position).getType().equals("nine")) {
                // 9.9 parcel - open ShopActivity with price_max=9.9
                Intent nineIntent = new Intent(parent.getContext(), ShopActivity.class);
                nineIntent.putExtra("price_max", "9.9");
                nineIntent.putExtra("title", parent.entries.get(position).getName());
                nineIntent.putExtra("type", 3);
                parent.startActivity(nineIntent);
            } else if (parent.entries.get(position).getType().equals("super_save")) {
                // Super save - switch bottom navigation to the money tab
                ((HomeActivity) parent.getActivity()).mBottomNavigationView.setSelectedItemId(R.id.home_money);
            } else if (parent.entries.get(position).getType().equals("help")) {
                // Help - open NormalQuestionActivity
                parent.startActivity(NormalQuestionActivity.class);
            }
        }
    }
}
