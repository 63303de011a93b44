/*
 * Wraps a WebView rendering failure in a trackable exception whose message includes the cause's
 * message.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * If the cause or its message is null, the message ends in "Unknown error"; a null cause becomes a
 * new RuntimeException.
 */
@Keep
internal class WebViewRenderException(cause: Throwable? = null) : TrackableException("Failed to render WebView: ${cause?.message ?: "Unknown error"}", cause ?: RuntimeException("WebView render failed"))
