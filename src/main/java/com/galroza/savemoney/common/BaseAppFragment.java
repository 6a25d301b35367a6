package com.galroza.savemoney.common;

/**
 * Base of the fragments that are tabs of the home screen.
 */
public abstract class BaseAppFragment<A extends MyActivity> extends BaseFragment<A> {
}
