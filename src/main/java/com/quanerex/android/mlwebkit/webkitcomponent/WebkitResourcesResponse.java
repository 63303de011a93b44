/*
 * Wraps a platform WebResourceResponse and exposes only its status code, which is read from the
 * wrapped response on each call.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import android.webkit.WebResourceResponse;

public class WebkitResourcesResponse {

    private final WebResourceResponse webResourceResponse;

    public WebkitResourcesResponse(WebResourceResponse webResourceResponse) {
        this.webResourceResponse = webResourceResponse;
    }

    public int getStatusCode() {
        // A null response given to the constructor fails here, not at construction.
        return webResourceResponse.getStatusCode();
    }
}
