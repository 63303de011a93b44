/*
 * Calls append with shipping and delivery-day, then with active-purchase only if the URI's
 * flow-feature query value, lowercased, equals mdd-active-purchase.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.builder.UriBuilder
import java.util.Locale

private class MddLegacyBuilderAction(private val strategy: MddLegacyUriBuilderStrategy) : (UriBuilder.() -> Unit) {

    override fun invoke(builder: UriBuilder) {
        // This is read before any append, so a missing flow-feature throws
        // IllegalArgumentException with nothing appended.
        val flowFeature = strategy.uri.queryParams["flow-feature"] ?: throw IllegalArgumentException("Flow feature is required")
        with(builder) {
            append("shipping")
            append("delivery-day")
            if (flowFeature.lowercase(Locale.ROOT) == "mdd-active-purchase") {
                append("active-purchase")
            }
        }
    }
}
