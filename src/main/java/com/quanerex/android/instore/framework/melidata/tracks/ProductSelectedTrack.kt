/*
 * Sends a product-selected event with the product's id, name and price.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class ProductSelectedTrack(
    private val id: String,
    private val name: String,
    private val price: String
) : EventTrackData(path = "/instore/product_selection/selected") {
    /**
     * The keys differ from the field names: name is sent as product_name and price as
     * product_price, and price stays a String.
     */
    override fun getExtraData(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "id" to id,
            "product_name" to name,
            "product_price" to price
        )
    }
}
