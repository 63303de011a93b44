/*
 * Adds HTTP error reporting on top of DelegatingWebViewClient. When a resource answers with an
 * HTTP error status, the request and response are wrapped in this module's WebKitResourcesRequest
 * and WebkitResourcesResponse types and passed to the delegate's onResourceResponse. Page start,
 * finish and URL-loading behavior are inherited unchanged.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.webclients;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitResourcesResponse;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener;

/**
 *
 * Implementation of {@link DelegatingWebViewClient} which handles http errors events.
 */

public class HttpErrorWebViewClient extends DelegatingWebViewClient {

    public HttpErrorWebViewClient(WebViewComponent webViewComponent) {
        super(webViewComponent);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        // This request keeps only the URL and the main-frame flag. ReceivedErrorWebViewClient also
        // passes the redirect flag.
        WebKitResourcesRequest webkitRequest = new WebKitResourcesRequest(request.getUrl(), request.isForMainFrame());
        WebkitResourcesResponse response = new WebkitResourcesResponse(errorResponse);

        WebViewListener delegate = webViewComponent.getDelegate();
        if (delegate != null) {
            delegate.onResourceResponse(webViewComponent, webkitRequest, response);
        }
    }
}
