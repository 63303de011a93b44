/*
 * Holds two lazily built values from DependencyProvider with keys 14 and 15, after the thirteen
 * keys used by the cash-out containers. Each value is built on its first read.
 */
package com.quanerex.android.cash_rails.commons.crowding.remote.di;

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrowdingRemoteDi {
    public static final CrowdingRemoteDi INSTANCE = new CrowdingRemoteDi();
    public static final Lazy dependency14 = LazyKt.lazy(new DependencyProvider(14));
    public static final Lazy dependency15 = LazyKt.lazy(new DependencyProvider(15));

    private CrowdingRemoteDi() {
    }
}
