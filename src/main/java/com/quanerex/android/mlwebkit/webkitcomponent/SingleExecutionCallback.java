/*
 * Passes one execution's result and error, together with the callback map given at construction,
 * straight to the component's sendExecutionResult, with no collecting or chaining.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import java.util.Map;

public final class SingleExecutionCallback implements com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback {

    public final WebViewComponent webViewComponent;
    public final Map callback;

    public SingleExecutionCallback(final WebViewComponent webViewComponent, final Map callback) {
        this.webViewComponent = webViewComponent;
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object result, final Object error) {
        webViewComponent.sendExecutionResult(callback, result, error);
    }
}
