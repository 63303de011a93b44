/*
 * Receives events from a WebViewComponent. These are bridge calls from page script, page start and
 * finish, resource requests and responses, and load errors. Two boolean hooks let the listener
 * decide whether a request or a URL load is overridden.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.interfaces;

import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest;
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitError;
import com.quanerex.android.mlwebkit.webkitcomponent.WebkitResourcesResponse;

public interface WebViewListener {

    /**
     * The ResultCallback here is the same type that strategies report through.
     */
    void onBridgeCall(String method, Object callbackId, ResultCallback callback);

    void onPageStarted();

    void onPageFinished();

    void onResourceRequest(WebViewComponent webView,
                           WebKitResourcesRequest request,
                           WebkitError error);

    void onResourceResponse(WebViewComponent webView,
                            WebKitResourcesRequest request,
                            WebkitResourcesResponse response);

    void onReceivedError(WebViewComponent webView, int errorCode, String description, String failingUrl);

    boolean shouldOverrideRequest(WebViewComponent webView,
                                  WebKitResourcesRequest request);

    boolean shouldOverrideUrl(WebViewComponent webView, String url);

}
