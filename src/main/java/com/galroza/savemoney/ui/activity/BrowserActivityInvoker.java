package com.galroza.savemoney.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the advised method body with the arguments captured by the aspect.
public class BrowserActivityInvoker extends AroundClosure {
    public BrowserActivityInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction, not run's arguments. Slots must be context,
        // string, join point, in that order.
        BrowserActivity.startBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
