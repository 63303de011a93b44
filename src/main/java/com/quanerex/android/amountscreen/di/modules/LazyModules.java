/*
 * Holds one lazily built value, created by a RedirectionSupplier on the first getValue() call and
 * then reused by every caller.
 */
package com.quanerex.android.amountscreen.di.modules;

import com.quanerex.android.accountrecovery.ui.redirections.RedirectionSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyModules {
    public static final LazyModules INSTANCE = new LazyModules();
    public static final Lazy defaultLazy = LazyKt.lazy(new RedirectionSupplier(22));

    private LazyModules() {
    }
}
