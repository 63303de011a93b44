/*
 * Bridge listener that, when a web view finishes loading, passes the page title to a method on the
 * action bar. Both the web view and the action bar may be null and are checked before use. The
 * title is only handed over when the load reported no error.
 */
package com.mercadopago.android.moneyin.v2.pse.checkout;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.mlwebkit.core.WebKitView;
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError;
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PseCheckoutTitleInterceptor implements BridgeConnectedListener {
    public final WebKitView webView;
    public final ActionBar actionBar;

    public PseCheckoutTitleInterceptor(@Nullable WebKitView webKitView, @Nullable ActionBar actionBar) {
        this.webView = webKitView;
        this.actionBar = actionBar;
    }

    @Override
    @Nullable
    public Object onLoadFinished(@Nullable String str, @Nullable WebKitCoreError.LoadWebViewError loadWebViewError, @NotNull Continuation<? super Unit> continuation) {
        WebKitView webKitView = this.webView;
        // With no web view the title stays null, and that null is still passed on if the load
        // succeeded.
        String title = webKitView != null ? webKitView.getTitle() : null;
        // A missing error object and an error object whose error field is null both count as a
        // successful load.
        if ((loadWebViewError != null ? loadWebViewError.error : null) == null) {
            ActionBar bar = this.actionBar;
            if (bar != null) {
                bar.E(title);
            }
        }
        // Returns Unit at once without suspending, even though the method takes a continuation.
        return Unit.INSTANCE;
    }
}
