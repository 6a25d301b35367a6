/*
 * Opens ShopActivity for one right-menu entry, passing its title, its id as a string and a type of
 * 3, started from the owning adapter's context.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.RightVo;
import com.galroza.savemoney.ui.activity.ShopActivity;

class ShopClickListener implements View.OnClickListener {
    final RightAdapter adapter;
    final RightVo vo;

    ShopClickListener(RightAdapter adapter, RightVo vo) {
        this.adapter = adapter;
        this.vo = vo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShopActivity.class);
        intent.putExtra("title", vo.getTitle());
        intent.putExtra("itemId", vo.getId() + "");
        intent.putExtra("type", 3);
        adapter.context.startActivity(intent);
    }
}
