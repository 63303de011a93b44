/*
 * Handles the WebResourceRequest-based error and URL-loading callbacks, reporting both to the
 * component's delegate through the module's own request and error types. Errors go to
 * onResourceRequest, and navigation decisions go to shouldOverrideRequest. HTTP error reporting
 * and the older String-based handlers are inherited from the parent classes.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.webclients;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitError;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener;

/**
 *
 * Implementation of {@link DelegatingWebViewClient} which handles errors events.
 */

public class ReceivedErrorWebViewClient extends HttpErrorWebViewClient {

    public ReceivedErrorWebViewClient(WebViewComponent webViewComponent) {
        super(webViewComponent);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        WebKitResourcesRequest webkitRequest = new WebKitResourcesRequest(request.getUrl(), request.isForMainFrame(), request.isRedirect());
        // getDescription returns a CharSequence, and String.valueOf turns it into a String. A null
        // description becomes the text "null" rather than a null reference.
        WebkitError webkitError = new WebkitError(error.getErrorCode(), String.valueOf(error.getDescription()));

        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            delegate.onResourceRequest(webViewComponent, webkitRequest, webkitError);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            WebKitResourcesRequest webkitRequest = new WebKitResourcesRequest(request.getUrl(), request.isForMainFrame(), request.isRedirect());
            return delegate.shouldOverrideRequest(webViewComponent, webkitRequest);
        } else {
            // With no delegate, true keeps the WebView from loading the request, as in the
            // String-based overload.
            return true;
        }
    }
}
