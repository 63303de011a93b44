/*
 * Eager singleton exposing one static MutableStateFlow of Boolean, shared by all readers, which
 * holds false until some caller sets another value.
 */
package com.quanerex.android.inappupdates.core.strategy.banner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BannerStrategy {

    public static final BannerStrategy INSTANCE = new BannerStrategy();

    // Boolean state flow, initially false
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private BannerStrategy() {
    }
}
