/*
 * Passes a tap to WaimaiAdapter's item click listener with the position captured at bind time, and
 * drops the tap when no listener is set.
 */
package adapter;

import android.view.View;

class WaimaiItemClickListener implements View.OnClickListener {
    final int position;
    final WaimaiAdapter adapter;

    WaimaiItemClickListener(WaimaiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onItemClick(position);
    }
}
