/*
 * Rejects every call: whatever linker and data arrive, the callback receives null data and a fixed
 * deprecation message as the error.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

public class AnalyticsDeprecatedStrategy implements LandingStrategy {

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
        ) {

        callback.onResult(null, "MLAnalytics is deprecated and should no longer be used.");
    }

}
