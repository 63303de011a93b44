package com.quanerex.android.inappupdates.core.strategy.banner;

import kotlinx.coroutines.flow.f0;
import kotlinx.coroutines.flow.g0;

public final class BannerStrategy {

    public static final BannerStrategy INSTANCE = new BannerStrategy();

    // Boolean state flow, initially false
    public static final f0 stateFlow = g0.a(Boolean.FALSE);

    private BannerStrategy() {
    }
}
