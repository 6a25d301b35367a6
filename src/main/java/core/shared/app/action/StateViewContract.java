package core.shared.app.action;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.galroza.savemoney.R;
import com.galroza.savemoney.widget.HintLayout;

/**
 * A screen with a HintLayout: the default methods show its content, or a loading, empty or error
 * hint over it.
 */
public interface StateViewContract {

    /**
     * Every default method reaches its layout and context through this, so it must return a
     * non-null layout once the screen is built.
     */
    HintLayout getHintLayout();

    default void showLoading() {
        HintLayout layout = getHintLayout();
        layout.showLoading(layout.getContext().getString(R.string.hint_layout_loading));
    }

    default void showContent() {
        getHintLayout().showContent();
    }

    default void showEmpty() {
        showEmptyState(R.drawable.ic_hint_layout_empty, R.string.hint_layout_empty, null);
    }

    /**
     * Passes no listener; showErrorState(listener) is the form that sets one.
     */
    default void showError() {
        showErrorState(null);
    }

    /**
     * The error hint; a click on it runs the listener (e.g. loads again).
     */
    default void showErrorState(View.OnClickListener listener) {
        showEmptyState(R.drawable.ic_hint_layout_error, R.string.hint_layout_error, listener);
    }

    /**
     * The error icon with the given text.
     */
    default void showErrorState(@StringRes int hintTextId) {
        showEmptyState(R.drawable.ic_hint_layout_error, hintTextId, null);
    }

    default void showEmptyState(@DrawableRes int image, @StringRes int hintText, View.OnClickListener listener) {
        Context context = getHintLayout().getContext();
        // Both lookups use the layout's context; an id that does not exist throws
        // Resources.NotFoundException here.
        showEmptyState(ContextCompat.getDrawable(context, image), context.getString(hintText), listener);
    }

    default void showEmptyState(Drawable image, CharSequence hintText, View.OnClickListener listener) {
        getHintLayout().showHint(image, hintText, listener);
    }

    /**
     * Sets what a click on the hint now shown does.
     */
    default void setRetryListener(View.OnClickListener listener) {
        // Only changes the listener, without showing a hint again.
        getHintLayout().setOnRetryListener(listener);
    }

    /**
     * A hint of text alone.
     */
    default void showMessage(@StringRes int resId) {
        HintLayout layout = getHintLayout();
        layout.showHint(null, layout.getContext().getString(resId), null);
    }
}
