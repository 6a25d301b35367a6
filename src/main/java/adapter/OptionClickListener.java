/*
 * Forwards a tap to StringTabAdapter's listener field as a selection of the stored position, and
 * does nothing while that field is null.
 */
package adapter;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final int position;
    final StringTabAdapter adapter;

    OptionClickListener(StringTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onItemSelected(position);
    }
}
