package com.galroza.savemoney.aop;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.CodeSignature;

import java.util.concurrent.TimeUnit;

/**
 * The aspect behind {@link DebugLog}: logs the call with its arguments, runs it, and logs how long
 * it took.
 */
public class DebugLogAspect {
    private static final DebugLogAspect INSTANCE = new DebugLogAspect();

    public static DebugLogAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, DebugLog debugLog) throws Throwable {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        String tag = signature.getDeclaringType().getSimpleName();
        StringBuilder call = new StringBuilder("⇢ ").append(signature.getName()).append('(');
        // names[i] is paired with values[i] by index.
        String[] names = signature.getParameterNames();
        Object[] values = joinPoint.getArgs();
        for (int i = 0; i < values.length; i++) {
            // append(Object) prints a null argument as "null".
            call.append(i > 0 ? ", " : "").append(names[i]).append('=').append(values[i]);
        }
        Log.d(tag, call.append(')').toString());
        // nanoTime is used because only a difference is needed, and it does not jump when the wall
        // clock is changed.
        long start = System.nanoTime();
        // If the call throws, the exception passes through and no end line is logged.
        Object result = joinPoint.proceed();
        Log.d(tag, "⇠ " + signature.getName() + " ["
                + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms]");
        return result;
    }
}
