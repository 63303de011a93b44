/*
 * Holds one Gson, created on first read by RetryFactory variant 0, which maps camelCase field
 * names to lower-case names joined by underscores.
 */
package com.quanerex.android.mp.banking.presentation.retry;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();

    public static final Lazy gson = LazyKt.lazy(new RetryFactory(0));

    private GsonHolder() {
    }
}
