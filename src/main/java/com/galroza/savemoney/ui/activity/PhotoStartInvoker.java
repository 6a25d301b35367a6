package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseActivity;

import g.a.b.a.a_2;
import g.a.b.a.e_2;

import org.aspectj.lang.c_2;

/**
 * Around-advice closure for PhotoActivity.start. state holds the activity, a boxed int, the
 * request and the join point.
 */
public class PhotoStartInvoker extends a_2 {
    public PhotoStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // replays the intercepted call with the arguments captured in the closure state
        Object[] state = this.a;
        // The cast order must match the order in which the state array was filled, or the cast
        // fails.
        PhotoActivity.startAroundBody((BaseActivity) state[0], e_2.f(state[1]),
                (PhotoActivity.PhotoRequest) state[2], (c_2) state[3]);
        return null;
    }
}
