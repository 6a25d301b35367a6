package modules.ui.toast;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.galroza.savemoney.common.MyApplication;

/**
 * Shows a short toast without a Context of the caller's own.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(@StringRes int id) {
        // The application context lets callers without a Context show a toast.
        Toast.makeText(MyApplication.getContext(), id, Toast.LENGTH_SHORT).show();
    }
}
