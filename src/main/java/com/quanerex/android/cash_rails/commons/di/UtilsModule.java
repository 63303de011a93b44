/*
 * Holds one lazily created singleton, built from DependencyFactory(2) on first read and reused
 * afterwards.
 */
package com.quanerex.android.cash_rails.commons.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UtilsModule {

    public static final UtilsModule INSTANCE = new UtilsModule();

    public static final Lazy serviceLazy = LazyKt.lazy(
        new DependencyFactory(2));

    private UtilsModule() {
    }

}
