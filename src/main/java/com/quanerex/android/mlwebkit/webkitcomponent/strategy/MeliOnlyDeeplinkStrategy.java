/*
 * Follows the same flow as DeeplinkStrategy, but with a restricted check. The payload map gets
 * checkOnlyInMeli set to true, and the answer goes to a DeeplinkCallback in mode 1, which uses
 * SafeIntent and honours "replace". A new check executor is created on every call.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

/**
 * Handles the deeplink redirection considering only Meli app deeplinks
 */
public class MeliOnlyDeeplinkStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        ((Map) data).put("checkOnlyInMeli", true);
        final DeeplinkCheckStrategy executor = new DeeplinkCheckStrategy();
        final DeeplinkCallback deeplinkCallback = new DeeplinkCallback(callback, data, linker, 1);
        executor.handle(linker, data, deeplinkCallback);
    }
}
