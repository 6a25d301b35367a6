/*
 * Opens XianShiActivity when a TqgAdapter row is tapped, unless ClickUtils.isFastClick() flags the
 * tap. The holder is used only to reach the adapter's startActivity, so the row's position plays
 * no part.
 */
package adapter;

import android.view.View;

import com.galroza.savemoney.ui.activity.XianShiActivity;

import app.module.core.helper.ClickUtils;

class XianShiClickListener implements View.OnClickListener {

    final TqgAdapter.TqgHolder holder ;

    XianShiClickListener(TqgAdapter.TqgHolder holder){
        this.holder = holder ;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        holder.adapter.startActivity(XianShiActivity.class);
    }
}
