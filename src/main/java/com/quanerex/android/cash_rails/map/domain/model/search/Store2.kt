/*
 * Pairs a store id with its map pin and bottom card models.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class Store2(
    val id: String,
    val mapPin: MapPinDomain,
    val bottomCard: BottomCardDomain
) {
    /**
     * Prints under the name StoreDomain.
     */
    override fun toString(): String {
        return "StoreDomain(id=$id, mapPin=$mapPin, bottomCard=$bottomCard)"
    }
}
