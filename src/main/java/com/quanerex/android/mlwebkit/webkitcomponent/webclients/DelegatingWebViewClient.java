/*
 * Forwards WebView page events to the WebViewListener returned by the component's getDelegate().
 * The delegate is looked up fresh on every event, so a delegate set or cleared later takes effect
 * on the next event. Each handler runs the WebViewClient default first and then calls the delegate
 * only if it is non-null. For URL loading, the delegate's answer decides whether the WebView
 * navigates.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.webclients;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener;

/**
 *
 * Implementation of {@link WebViewClient} that delegates events to the delegate of {@link #webViewComponent} in case that {@link WebViewComponent#getDelegate()} isn't {@code null}
 */
public class DelegatingWebViewClient extends WebViewClient {

    /**
     * The delegate is read from here on every callback, and this component is what the delegate
     * receives in place of the raw WebView.
     */
    public final WebViewComponent webViewComponent;

    public DelegatingWebViewClient(WebViewComponent webViewComponent) {
        this.webViewComponent = webViewComponent;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            delegate.onPageFinished();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            delegate.onPageStarted();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            // The error variant passes this component together with the code, description and
            // failing URL, so the delegate can tell which component failed.
            delegate.onReceivedError(webViewComponent, errorCode, description, failingUrl);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            return delegate.shouldOverrideUrl(webViewComponent, url);
        } else {
            // With no delegate, returning true tells the WebView the URL is handled, so it does
            // not load it. For example, a link tap before any delegate is set leaves the page
            // unchanged.
            return true;
        }
    }
}
