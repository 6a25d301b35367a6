package com.galroza.savemoney.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the advised method body with the arguments captured by the aspect.
public class BrowserActivityInvoker extends AroundClosure {
    public BrowserActivityInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BrowserActivity.startBody((Context) objArr2[0], (String) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
