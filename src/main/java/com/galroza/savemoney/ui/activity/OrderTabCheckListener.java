/*
 * Maps the order list radio buttons to a status string on OrderListFragment and reloads the orders
 * for the platform held by the host MyAndTeamOrderActivity. On every reload path the status is
 * assigned before loadOrders is called.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.RadioGroup;

import com.galroza.savemoney.R;

class OrderTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final OrderListFragment outer;

    OrderTabCheckListener(OrderListFragment orderListFragment) {
        this.outer = orderListFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId != R.id.rb_allOrder) {
            switch (checkedId) {
                case R.id.rb_yfk:
                    this.outer.status = "12";
                    // The cast means this listener works only while the fragment is hosted by
                    // MyAndTeamOrderActivity; any other host throws a ClassCastException.
                    this.outer.loadOrders(((MyAndTeamOrderActivity) this.outer.requireActivity()).platform);
                    return;
                case R.id.rb_yjs:
                    this.outer.status = "3";
                    this.outer.loadOrders(((MyAndTeamOrderActivity) this.outer.requireActivity()).platform);
                    return;
                case R.id.rb_ysx:
                    this.outer.status = "14";
                    this.outer.loadOrders(((MyAndTeamOrderActivity) this.outer.requireActivity()).platform);
                    return;
                // Any other checked id leaves the status unchanged and triggers no reload.
                default:
                    return;
            }
        } else {
            // The all-orders button sets status 0.
            this.outer.status = "0";
            this.outer.loadOrders(((MyAndTeamOrderActivity) this.outer.requireActivity()).platform);
        }
    }
}
