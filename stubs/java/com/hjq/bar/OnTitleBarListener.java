// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar).
package com.hjq.bar;

import android.view.View;

/**
 * Hears taps on the three parts of a TitleBar.
 */
public interface OnTitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
