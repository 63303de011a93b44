/*
 * Wraps a CacheResponse as a no-argument function that yields one of its two lazily created
 * values. Index 0 calls createFirstLazyValue; any other index, including negatives, calls
 * createSecondLazyValue.
 */
package com.quanerex.android.everest_canvas.core.base.network;

import kotlin.jvm.functions.Function0;

public final class CacheResponseInvoker implements Function0 {

    // Selects which of the response's lazily created values this function produces.
    public final int index;

    public final CacheResponse response;

    public CacheResponseInvoker(CacheResponse response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CacheResponse.createFirstLazyValue(response);
            default:
                return CacheResponse.createSecondLazyValue(response);
        }
    }
}
