/*
 * Holds the lazily built coroutine dispatcher and the in-situ, consistency-validation and
 * time-leave pieces; InSituProviderFactory builds each one with types 3 to 8 on its first
 * getValue, and later reads return the cached instance.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CoroutineModule {
    public static final CoroutineModule INSTANCE = new CoroutineModule();
    public static final Lazy dispatcher$delegate = LazyKt.lazy(new InSituProviderFactory(3));
    public static final Lazy insituUseCase = LazyKt.lazy(new InSituProviderFactory(4));
    public static final Lazy consistencyValidatorUseCase = LazyKt.lazy(new InSituProviderFactory(5));
    public static final Lazy consistencyValidatorRepository = LazyKt.lazy(new InSituProviderFactory(6));
    public static final Lazy consistencyValidatorLocal = LazyKt.lazy(new InSituProviderFactory(7));
    public static final Lazy timeLeaveUseCase = LazyKt.lazy(new InSituProviderFactory(8));

    private CoroutineModule() {
    }
}
