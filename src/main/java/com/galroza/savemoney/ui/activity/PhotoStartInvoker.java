/*
 * Lets AspectJ around advice proceed with PhotoActivity's start call by passing the captured state
 * to startAroundBody.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

public class PhotoStartInvoker extends AroundClosure {
    public PhotoStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // replays the intercepted call with the arguments captured in the closure state
        Object[] state = this.state;
        // state holds, in order, the activity, a boxed int, the PhotoRequest and the join point,
        // and Conversions.intValue unboxes slot 1.
        PhotoActivity.startAroundBody((BaseActivity) state[0], Conversions.intValue(state[1]),
                (PhotoActivity.PhotoRequest) state[2], (JoinPoint) state[3]);
        return null;
    }
}
