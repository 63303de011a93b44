/*
 * Screen-tracking implementation that reports itself disabled, gives an empty screen name and
 * supplies a single dimension.
 */
package com.quanerex.android.cashout.common.tracking;

import java.util.Map;

import com.quanerex.android.analytics.TrackingScreen;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CashOutAnalyticsTracker implements TrackingScreen {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Map getDimensions() {
        // Builds a new mutable map on each call, holding key 1 mapped to an empty string.
        return MapsKt.mutableMapOf(TuplesKt.to(1, ""));
    }

    @Override
    public final String getScreenName() {
        return "";
    }
}
