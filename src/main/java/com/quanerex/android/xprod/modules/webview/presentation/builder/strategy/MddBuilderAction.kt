/*
 * A UriBuilder action that calls append with shipping and delivery-day, then with each of the
 * strategy's URI path segments not in excludedSegments, keeping their order.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.builder.UriBuilder

private class MddBuilderAction(private val strategy: MddUriBuilderStrategy) : (UriBuilder.() -> Unit) {

    override fun invoke(builder: UriBuilder) = with(builder) {
        append("shipping")
        append("delivery-day")
        strategy.uri.pathSegments.filter { s -> s !in strategy.excludedSegments }.forEach {
            append(it)
        }
    }
}
