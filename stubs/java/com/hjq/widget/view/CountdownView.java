// Stand-in for CountdownView (com.hjq.widget.view.CountdownView).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that, once started, shows the seconds left instead of its text and stays
 * disabled until they run out.
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;
    private static final String TIME_UNIT = "S";

    private CharSequence idleText;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft == 0) {
                setText(idleText);
                setEnabled(true);
            } else {
                setText(secondsLeft + TIME_UNIT);
                secondsLeft--;
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown. */
    public void start() {
        idleText = getText();
        secondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
