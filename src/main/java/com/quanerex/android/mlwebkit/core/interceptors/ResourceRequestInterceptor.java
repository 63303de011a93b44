package com.quanerex.android.mlwebkit.core.interceptors;

import android.webkit.WebResourceRequest;

/**
 * Interface for intercepting resource requests in the WebView. This interface allows you to intercept requests and decide if they should
 * be handled or not and how.
 */
public interface ResourceRequestInterceptor {
    /**
     * The page URL is passed alongside the request so decisions can depend on the current page.
     */
    InterceptionResult interceptRequest(WebResourceRequest request, String currentPageUrl);
}
