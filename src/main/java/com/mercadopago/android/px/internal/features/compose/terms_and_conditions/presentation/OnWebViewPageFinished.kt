/*
 * Reports only the first finished page load of the terms web view to the activity's monitoring. It
 * uses the activity's pageFinished flag so that later loads add no span.
 */
package com.mercadopago.android.px.internal.features.compose.terms_and_conditions.presentation

import com.mercadopago.android.px.internal.datasource.spandata.webview.WebViewSpans

class OnWebViewPageFinished(private val receiver: TermsAndConditionsComposeActivity) : () -> Unit {
    override fun invoke() {
        // Only the first page load is reported
        if (!receiver.pageFinished) {
            receiver.monitoring.init()
            receiver.monitoring.spanTracker.track(WebViewSpans.PageLoaded(), false)
            receiver.pageFinished = true
        }
    }
}
