/*
 * Closed set of seller segments, each identified by a string key.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.util

sealed class SellerSegment(
    val key: String,
) {
    object HubSellers : SellerSegment("hub_sellers")

    companion object
}
