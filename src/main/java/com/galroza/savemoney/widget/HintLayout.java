package com.galroza.savemoney.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds a screen's content and can cover it with a hint: a loading indicator, or an icon with a
 * text (empty list, error) that runs a retry listener when clicked. StateViewContract drives it.
 */
public class HintLayout extends FrameLayout {

    /**
     * The hint views are created lazily on first use and then reused for every hint.
     */
    private LinearLayout hintView;
    private ProgressBar progressView;
    private ImageView iconView;
    private TextView textView;

    public HintLayout(Context context) {
        super(context);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Covers the content with a loading indicator and text.
     */
    public void showLoading(CharSequence text) {
        // Creating the views first makes any show method safe to call as the first one.
        initHintView();
        progressView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        setHintText(text);
        // A loading hint takes no retry, so a tap while loading does nothing.
        setOnRetryListener(null);
        showHintView();
    }

    /**
     * Covers the content with an icon and a text; a click on the hint runs the retry listener.
     * A null icon or text is left out.
     */
    public void showHint(Drawable icon, CharSequence text, View.OnClickListener retryListener) {
        // Any listener from an earlier hint is replaced by retryListener, even by null.
        initHintView();
        progressView.setVisibility(GONE);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        setHintText(text);
        setOnRetryListener(retryListener);
        showHintView();
    }

    /**
     * Removes the hint so the content shows.
     */
    public void showContent() {
        // Before any hint has been shown there is nothing to hide.
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }

    /**
     * Sets what a click on the hint does; null makes the hint ignore clicks.
     */
    public void setOnRetryListener(View.OnClickListener retryListener) {
        // May be called before any show method; the hint views are created but stay unseen until
        // shown.
        initHintView();
        hintView.setOnClickListener(retryListener);
        // Still clickable without a listener, so touches never reach the covered content
        hintView.setClickable(true);
    }

    private void setHintText(CharSequence text) {
        textView.setText(text);
        // A null text also hides the view, so no empty gap remains below the icon.
        textView.setVisibility(text == null ? GONE : VISIBLE);
    }

    private void showHintView() {
        hintView.setVisibility(VISIBLE);
        // Kept on top of the content children added after it
        hintView.bringToFront();
    }

    private void initHintView() {
        if (hintView != null) {
            return;
        }
        Context context = getContext();
        // The white, full-size background hides the content while the hint is shown.
        hintView = new LinearLayout(context);
        hintView.setOrientation(LinearLayout.VERTICAL);
        hintView.setGravity(Gravity.CENTER);
        hintView.setBackgroundColor(Color.WHITE);

        progressView = new ProgressBar(context);
        hintView.addView(progressView, new LinearLayout.LayoutParams(dp(40), dp(40)));

        iconView = new ImageView(context);
        hintView.addView(iconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 14 sp grey text, 12 dp below the icon or progress indicator.
        textView.setTextColor(Color.parseColor("#FF999999"));
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        hintView.addView(textView, textParams);

        // Added as the last child, filling the layout.
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Same rounding as DensityUtils.dp2px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
