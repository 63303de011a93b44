/*
 * Exposes a Kotlin Lazy created when the class loads around a DependencyFactory. The factory runs
 * on the first read of the value, and at most once, since lazy defaults to synchronized mode.
 */
package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.checkout.fragments.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * LazyHolder
 * <br>
 * Holds a lazily created value.
 */
public final class LazyHolder {

    public static final LazyHolder instance;
    public static final Lazy lazyValue;

    private LazyHolder() {}

    static {
        instance = new LazyHolder();
        lazyValue = LazyKt.lazy(new DependencyFactory(3));
    }
}
