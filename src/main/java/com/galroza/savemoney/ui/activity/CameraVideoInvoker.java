package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the advised method body with the arguments captured by the aspect.
public class CameraVideoInvoker extends AroundClosure {
    public CameraVideoInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the arguments in the order startVideo captured them: activity, listener,
        // join point.
        CameraActivity.captureVideoBody((BaseActivity) state[0], (CameraActivity.OnCameraListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
