/*
 * Holds a popup builder whose only setup is using the popup_copy layout as its content; all other
 * behaviour comes from BasePopupWindow.Builder.
 */
package app.ui.popup;

import android.content.Context;

import com.hjq.base.BasePopupWindow;
import com.galroza.savemoney.R;

/**
 *    desc   : 拷贝提示对话框
 */
public final class CopyPopups {

    public static final class CopyPopup extends BasePopupWindow.Builder<CopyPopup> {

        public CopyPopup(Context context) {
            super(context);

            setContentView(R.layout.popup_copy);
        }
    }
}
