package com.galroza.savemoney.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ closure that runs the advised body of LoginActivity's start call
 */
public class LoginActivityInvoker extends AroundClosure {
    public LoginActivityInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The argument order must match the order LoginActivity.start takes: context, two strings,
        // then the join point.
        LoginActivity.start((Context) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
