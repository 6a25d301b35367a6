/*
 * Starts SearchContentActivity from the HomeFragment, passing the text of the dialog's tv_content
 * view under the extra "key", after the dialog is dismissed.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.activity.SearchContentActivity;
import com.hjq.base.BaseDialog;

/**
 * Search button of the clipboard dialog: closes it and searches the copied text.
 */
class DialogClickListener implements BaseDialog.OnClickListener {
    final HomeFragment fragment;

    DialogClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        TextView content = dialog.findViewById(R.id.tv_content);
        Intent intent = new Intent(fragment.getContext(), SearchContentActivity.class);
        // The displayed text is passed exactly as shown, so a blank content view produces an empty
        // search key.
        intent.putExtra("key", content.getText().toString());
        fragment.startActivity(intent);
    }
}
