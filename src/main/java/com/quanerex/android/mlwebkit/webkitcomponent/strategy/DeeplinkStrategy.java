/*
 * Runs a deeplink check on the command payload and opens the deeplink when the check passes.
 * handle marks the payload map with checkOnlyInMeli set to false, so the check is not restricted,
 * and routes the check's answer to a DeeplinkCallback in mode 0.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.Map;

/**
 * Handles the deeplink redirection
 */
public class DeeplinkStrategy implements LandingStrategy {

    public final DeeplinkCheckStrategy executor = new DeeplinkCheckStrategy();

    @Override
    public final void handle(final LandingStrategyLinker linker, final Object data, final ResultCallback callback) {
        ((Map) data).put("checkOnlyInMeli", false);
        final DeeplinkCallback deeplinkCallback = new DeeplinkCallback(callback, data, linker, 0);
        executor.handle(linker, data, deeplinkCallback);
    }
}
