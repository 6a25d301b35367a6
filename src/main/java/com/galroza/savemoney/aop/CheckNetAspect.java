package com.galroza.savemoney.aop;

/**
 * The aspect behind {@link CheckNet}; the woven code holds its advice and only asks for the
 * aspect instance.
 */
public class CheckNetAspect {
    /**
     * The only instance, created with the class, so aspectOf() never returns null.
     */
    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        return INSTANCE;
    }
}
