/*
 * Gives a grid span size for each position by reading the adapter's items list directly.
 */
package adapter;

import androidx.recyclerview.widget.GridLayoutManager;

class RightSpanSizeLookup extends  GridLayoutManager.SpanSizeLookup{
	final RightAdapter adapter;

	RightSpanSizeLookup(RightAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getSpanSize(int position) {

		// Title items take 3 spans and every other type takes 1.
		return adapter.items.get(position).getItemType()!= RightAdapter.TYPE_TITLE ? 1 : 3;

	}
}
