/*
 * Holds latitude and longitude as strings; toString labels the pair PointDomain.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class Point2(
    val lat: String,
    val lng: String
) {
    override fun toString(): String {
        return "PointDomain(lat=$lat, lng=$lng)"
    }
}
