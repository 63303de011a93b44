/*
 * Decorator that forwards to another strategy only while the linker has a context; when the
 * context is null the call is dropped and the callback is never invoked.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

public class ContextGuardStrategy implements LandingStrategy {

    public final LandingStrategy delegate;

    public ContextGuardStrategy(final LandingStrategy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(
        LandingStrategyLinker webViewBridge,
        Object data,
        ResultCallback callback
        ) {

        if (webViewBridge.getContext() != null) { // a null context means a detached view
            delegate.handle(webViewBridge, data, callback);
        }
    }
}
