/*
 * Creates a single shared holder instance and a lazily computed value when the class is first
 * loaded, using a NavigationDependencyProvider as the initializer.
 */
package com.quanerex.android.modalsengine.behaviours.utils;

import com.quanerex.android.mlwebkit.component.interceptors.navigation.NavigationDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BehaviourUtilsHolder {

    public static final BehaviourUtilsHolder INSTANCE;
    public static final Lazy lazyValue;

    static {
        BehaviourUtilsHolder holder = new BehaviourUtilsHolder();
        INSTANCE = holder;
        // With LazyThreadSafetyMode.NONE no locking is done on first access, so the value must be
        // read from a single thread.
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NavigationDependencyProvider(23));
    }

    private BehaviourUtilsHolder() {
    }
}
