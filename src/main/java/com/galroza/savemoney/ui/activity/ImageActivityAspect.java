package com.galroza.savemoney.ui.activity;

import android.content.Context;

import g.a.b.a.a_2;
import g.a.b.a.e_2;

import java.util.ArrayList;

import org.aspectj.lang.c_2;

/**
 * Carries the arguments for an ImageActivity.launch call made through the aspect join point.
 */
public class ImageActivityAspect extends a_2 {
    public ImageActivityAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        Object[] args2 = this.a;
        // The argument order is context, image list, unboxed index, join point, and it must match
        // what was packed.
        ImageActivity.launch((Context) args2[0], (ArrayList) args2[1], e_2.f(args2[2]), (c_2) args2[3]);
        return null;
    }
}
