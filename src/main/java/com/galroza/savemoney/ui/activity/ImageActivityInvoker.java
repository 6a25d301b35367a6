package com.galroza.savemoney.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * Carries the arguments for an ImageActivity.start call made through the aspect join point.
 */
public class ImageActivityInvoker extends AroundClosure {
    /**
     * args becomes state. An array shorter than four entries fails with an index error in run.
     */
    public ImageActivityInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The argument order is context, image list, unboxed index, join point, and it must match
        // what was packed.
        ImageActivity.start((Context) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // start returns void, so the closure hands null back to the aspect.
        return null;
    }
}
