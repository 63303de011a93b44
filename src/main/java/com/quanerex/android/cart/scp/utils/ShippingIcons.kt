/*
 * Maps shipping type names to drawable ids, and "full" and "fulfillment" share one icon. Lookup is
 * exact and case-sensitive and returns null for unknown names, so callers must handle a missing
 * icon.
 */
package com.quanerex.android.cart.scp.utils

import com.quanerex.android.cart.layout.R

object ShippingIcons {
    private val shippingIcons = mapOf(
        "full" to R.drawable.cart_ic_full_shipping,
        "fulfillment" to R.drawable.cart_ic_full_shipping,
        "supermarket" to R.drawable.cart_supermarket_icon
    )

    @JvmStatic
    fun getShippingIcon(imageName: String): Int? {
        return shippingIcons[imageName]
    }
}
