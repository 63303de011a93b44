/*
 * Defers one of two operations on a WebKitView as a Function0, and the constructor's argument
 * order picks the mode: (view, callback) sets mode 0, which adds a scroll callback, and (callback,
 * view) sets mode 1, which applies a config builder.
 */
package com.quanerex.android.mlwebkit.core;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebKitViewTask implements Function0 {
    public final Function1 callback;
    /**
     * Fixed by whichever constructor ran, and selects the branch in invoke.
     */
    public final int mode;
    public final WebKitView view;

    public WebKitViewTask(Function1 callback, WebKitView webKitView) {
        this.mode = 1;
        this.callback = callback;
        this.view = webKitView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                WebKitView webKitView = this.view;
                // The scroll observer is registered only when the first listener is added
                if (webKitView.scrollListeners.isEmpty()) {
                    View webView = webKitView.webView;
                    ViewTreeObserver viewTreeObserver;
                    if (webView != null) {
                        viewTreeObserver = webView.getViewTreeObserver();
                    } else {
                        viewTreeObserver = null;
                    }
                    // With no web view or a dead observer, no observer is registered, yet the
                    // callback is still added to the list below.
                    if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                        viewTreeObserver.addOnScrollChangedListener(() -> WebKitView.notifyScrollListeners(webKitView));
                    }
                }
                webKitView.scrollListeners.add(this.callback);
                return Unit.INSTANCE;
            }
            default:
                Function1 function1 = this.callback;
                // Mode 1, and any value other than 0, returns the result of applyConfigBuilder for
                // this callback.
                return WebKitView.applyConfigBuilder(this.view, function1);
        }
    }

    public WebKitViewTask(WebKitView webKitView, Function1 callback) {
        this.mode = 0;
        this.view = webKitView;
        this.callback = callback;
    }
}
