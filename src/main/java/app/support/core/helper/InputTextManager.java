package app.support.core.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a form's main view (its submit button) only while every watched field has text and
 * the listener, if any, accepts the input; checked again on every text change.
 */
public final class InputTextManager implements TextWatcher {

    private final List<TextView> views = new ArrayList<>();
    private View mainView;
    private OnInputTextListener listener;

    private InputTextManager() {
    }

    /**
     * Starts a manager for a form of the given screen.
     */
    public static InputTextManager with(Activity activity) {
        // The activity is not stored. Each call gives a fresh manager with no fields, no main view
        // and no listener.
        return new InputTextManager();
    }

    public InputTextManager addView(TextView view) {
        views.add(view);
        return this;
    }

    public InputTextManager setMain(View view) {
        mainView = view;
        return this;
    }

    public InputTextManager setListener(OnInputTextListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts watching the fields and sets the main view's state for their present text.
     */
    public void build() {
        // build() registers this watcher on each field, so calling it twice would run the check
        // twice per change.
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        // Sets the first state at once, so a form shown with empty fields starts disabled.
        notifyChanged();
    }

    private void notifyChanged() {
        // With no main view there is nothing to enable, so changes are ignored.
        if (mainView == null) {
            return;
        }
        for (TextView view : views) {
            // Only an empty string counts as missing. A field holding just spaces counts as
            // filled.
            if (view.getText().toString().isEmpty()) {
                mainView.setEnabled(false);
                return;
            }
        }
        // The listener is asked only once every field has text. With no listener, filled fields
        // are enough.
        mainView.setEnabled(listener == null || listener.onInputChange(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public interface OnInputTextListener {

        /**
         * Whether the input, all fields being filled, is acceptable.
         */
        boolean onInputChange(InputTextManager manager);
    }
}
