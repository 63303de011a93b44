package com.quanerex.android.mlwebkit.core.interceptors

import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest

/**
 * Told of each navigation of the WebView before it happens. [InterceptionResult.Handled] means
 * the listener took care of it and the WebView does not load it.
 */
interface ConnectionListener {
    fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult
}
