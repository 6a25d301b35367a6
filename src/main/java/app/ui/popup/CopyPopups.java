package app.ui.popup;

import android.content.Context;

import com.hjq.base.k;
import com.galroza.savemoney.R;

/**
 *    desc   : 拷贝提示对话框
 */
public final class CopyPopups {

    /**
     * Popup builder with R.layout.popup_copy; it adds no behaviour of its own.
     */
    public static final class CopyPopup extends k.a_2<CopyPopup> {

        public CopyPopup(Context context) {
            super(context);

            d(R.layout.popup_copy);
        }
    }
}
