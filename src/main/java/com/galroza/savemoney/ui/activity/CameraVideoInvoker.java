package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the advised method body with the arguments captured by the aspect.
public class CameraVideoInvoker extends AroundClosure {
    public CameraVideoInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CameraActivity.captureVideoBody((BaseActivity) objArr2[0], (CameraActivity.OnCameraListener) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
