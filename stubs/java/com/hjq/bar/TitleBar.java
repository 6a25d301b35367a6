// Stand-in for TitleBar (com.hjq.bar.TitleBar).
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar with a back arrow on the left, the title in the middle and an optional action text on
 * the right. The layout gives the texts as the attributes {@code title} and {@code rightTitle}
 * (without a namespace); taps on the three parts go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout {

    private static final int HEIGHT_DP = 48;
    private static final int PADDING_DP = 15;

    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (PADDING_DP * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (HEIGHT_DP * getResources().getDisplayMetrics().density));

        // The back arrow is a text character in this stub, where TitleBar shows an icon.
        TextView leftView = addText("\u2039", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        leftView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLeftClick(view);
            }
        });

        titleView = addText(readText(attrs, "title"), Gravity.CENTER, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTitleClick(view);
            }
        });

        CharSequence rightTitle = readText(attrs, "rightTitle");
        TextView rightView = addText(rightTitle, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        rightView.setVisibility(rightTitle == null ? GONE : VISIBLE);
        rightView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRightClick(view);
            }
        });
    }

    /** Sets the title. */
    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    private TextView addText(CharSequence text, int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setSingleLine(true);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A text attribute without a namespace, either a literal or a string resource. */
    private CharSequence readText(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(null, name, 0);
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(null, name);
    }
}
