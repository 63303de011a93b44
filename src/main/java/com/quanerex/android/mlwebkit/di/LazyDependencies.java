/*
 * Holds two lazily built navigation dependencies. Each is created on first access by a
 * NavigationLazyInitializer, constructed with 4 and 5 respectively.
 */
package com.quanerex.android.mlwebkit.di;

import com.quanerex.android.mlwebkit.component.interceptors.navigation.NavigationLazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * Container for lazy-loaded dependencies.
 */
public final class LazyDependencies {

    @NotNull
    public static final LazyDependencies INSTANCE = new LazyDependencies();

    /**
     * Kotlin's lazy defaults to synchronized initialization, so the initializer runs once even
     * under concurrent first access.
     */
    public static final Lazy navigationInterceptorsLazy = LazyKt.lazy(new NavigationLazyInitializer(4));
    public static final Lazy redirectInterceptorsLazy = LazyKt.lazy(new NavigationLazyInitializer(5));

    private LazyDependencies() {}

}
