/*
 * A UriBuilder action that calls append with addresses, then v3, then the strategy's URI path
 * segments in their order.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.builder.UriBuilder

private class AddressesBuilderAction(
    private val strategy: AddressesUriBuilderStrategy,
) : (UriBuilder.() -> Unit) {

    override fun invoke(builder: UriBuilder) {
        with(builder) {
            append("addresses")
            append("v3")
            // Any segment listed in excludedSegments is skipped, including every repeat of it.
            strategy.uri.pathSegments.filter { s -> s !in strategy.excludedSegments }.forEach {
                append(it)
            }
        }
    }
}
