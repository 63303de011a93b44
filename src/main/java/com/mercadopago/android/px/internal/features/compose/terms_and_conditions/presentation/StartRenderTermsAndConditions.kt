/*
 * Tracks a render-started span on the given Monitoring on every call, with no guard against
 * repeated page starts.
 */
package com.mercadopago.android.px.internal.features.compose.terms_and_conditions.presentation

import com.mercadopago.android.px.internal.datasource.spandata.webview.WebViewRenderSpans
import com.mercadopago.android.px.internal.features.Monitoring

class StartRenderTermsAndConditions(private val receiver: Monitoring) : () -> Unit {
    override fun invoke() {
        receiver.spanTracker.track(WebViewRenderSpans.RenderStarted(), false)
    }
}
