/*
 * AspectJ around-closure. When run, it ignores its arguments and forwards its stored state (a
 * Context, a String and the JoinPoint) to PhoneResetActivity.startAroundBody, then returns null.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneResetCall extends AroundClosure {
    public PhoneResetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PhoneResetActivity.startAroundBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
