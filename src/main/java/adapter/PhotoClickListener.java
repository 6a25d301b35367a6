/*
 * Opens ImageActivity with the picture string at the stored position. The string is read from the
 * holder's adapter when the tap happens, not when the row was bound.
 */
package adapter;

import android.view.View;

import com.galroza.savemoney.ui.activity.ImageActivity;

class PhotoClickListener implements View.OnClickListener {
    final DatabasePhotoAdapter.PhotoHolder holder;
    final int position;

    PhotoClickListener(DatabasePhotoAdapter.PhotoHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageActivity.startWithUrl(holder.adapter.getContext(),holder.adapter.getItem(position));
    }
}
