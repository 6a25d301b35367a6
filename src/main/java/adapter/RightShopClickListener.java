/*
 * Opens ShopActivity for one RightVo, passing its title under "title" and its id as a String under
 * "itemId". The adapter's context builds the Intent and starts the activity.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.RightVo;
import com.galroza.savemoney.ui.activity.ShopActivity;

class RightShopClickListener implements View.OnClickListener{
	final RightVo right;
	final RightAdapter adapter;

	RightShopClickListener(RightAdapter adapter, RightVo right) {
		this.adapter = adapter;
		this.right = right;
	}

	@Override public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ShopActivity.class);
		intent.putExtra("title",right.getTitle());
		// Concatenating with an empty string turns whatever getId returns into a String; for
		// example, id 42 becomes "42".
		intent.putExtra("itemId",""+right.getId());
		adapter.context.startActivity(intent);
	}
}
