/*
 * Exposes the view holder's openDeeplinkAndTrack as a four-argument function object through Kotlin
 * delegation.
 */
package com.quanerex.android.seller_home_section.seller_metrics.view

@Suppress("FunctionNaming")
internal class SellerMetricsOpenDeeplink(
    sellerMetricsViewHolder: SellerMetricsViewHolder
) : (String, String, Map<String, Any?>, Map<String, Any?>) -> Unit by sellerMetricsViewHolder::openDeeplinkAndTrack
