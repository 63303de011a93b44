/*
 * Sends a view track for the product list screen with the given product maps.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

internal class ProductListTrack(
    private val products: List<Map<String, Any?>>
) : ViewTrackData(path = "/instore/product_selection/product_list") {
    /**
     * Each product map may hold null values, and the list is sent unchanged under the key
     * products.
     */
    override fun getExtraData(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "products" to products
        )
    }
}
