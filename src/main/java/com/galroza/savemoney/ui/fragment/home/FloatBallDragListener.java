/*
 * On every touch event, moves the owner's floating view within its window so that its centre sits
 * at the finger's raw position, 40 pixels higher. Returning false leaves the event for other
 * handlers.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.MotionEvent;
import android.view.View;

class FloatBallDragListener implements View.OnTouchListener {
    final SuperFragment owner;

    FloatBallDragListener(SuperFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.layoutParams.x = (int) event.getRawX() - owner.floatView.getWidth() / 2;
        owner.layoutParams.y = (int) event.getRawY() - owner.floatView.getHeight() / 2 - 40;
        owner.windowManager.updateViewLayout(owner.floatView, owner.layoutParams);
        return false;
    }
}
