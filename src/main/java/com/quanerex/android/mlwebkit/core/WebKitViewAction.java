/*
 * Wraps one of four teardown steps on a WebKitView as a Function0, chosen by the index given at
 * construction: 0 destroys the view, 1 disables JavaScript, 2 drops scroll listeners, and any
 * other index stops loading.
 */
package com.quanerex.android.mlwebkit.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebKitViewAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 2 falls to the stop-loading case.
     */
    public final int actionIndex;
    public final WebKitView view;

    public WebKitViewAction(WebKitView webKitView, int actionIndex) {
        this.actionIndex = actionIndex;
        this.view = webKitView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewTreeObserver viewTreeObserver;
        final WebKitView webKitView = this.view;
        switch (this.actionIndex) {
            case 0:
                WebKitView.Companion companion = WebKitView.Companion;
                webKitView.destroy();
                return Unit.INSTANCE;
            case 1:
                // Returns whatever disableJavascript returns, rather than Unit like the other
                // cases.
                return WebKitView.disableJavascript(webKitView);
            case 2:
                View view = webKitView.webView;
                // The web view and its observer may each be null; in that case only the listener
                // list is cleared.
                if (view != null && (viewTreeObserver = view.getViewTreeObserver()) != null) {
                    viewTreeObserver.removeOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override // android.view.ViewTreeObserver.OnScrollChangedListener
                        public final void onScrollChanged() {
                            WebKitView.notifyScrollListeners(webKitView);
                        }
                    });
                }
                webKitView.scrollListeners.clear();
                return Unit.INSTANCE;
            default:
                // A null web view makes this step do nothing.
                WebView webView = webKitView.webView;
                if (webView != null) {
                    webView.stopLoading();
                }
                return Unit.INSTANCE;
        }
    }
}
