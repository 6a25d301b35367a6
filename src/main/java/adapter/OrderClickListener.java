/*
 * Opens OrderDetailActivity for a tapped order, passing the order number under num. It starts the
 * screen through the adapter reached from the holder.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.SuperOrderList;
import com.galroza.savemoney.ui.activity.OrderDetailActivity;

class OrderClickListener implements View.OnClickListener {
    final SuperOrderList.DataBean.OrdersBean order;
    final SuperOrderAdapter.OrderHolder holder;

    OrderClickListener(SuperOrderAdapter.OrderHolder holder, SuperOrderList.DataBean.OrdersBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.adapter.getContext(), OrderDetailActivity.class);
        intent.putExtra("num", order.getNo());
        // Only orders whose status is not 1 get type set to 2. For status 1 no type extra is sent.
        if (order.getStatus() != 1) {
            intent.putExtra("type",2);
        }
        holder.adapter.startActivity(intent);
    }
}
