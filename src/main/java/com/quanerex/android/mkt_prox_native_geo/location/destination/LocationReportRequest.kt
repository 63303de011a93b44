/*
 * Immutable record of one location report: two IDs, a source, a text timestamp and coordinates.
 */
package com.quanerex.android.mkt_prox_native_geo.location.destination

data class LocationReportRequest(
    val userId: String,
    val siteId: String,
    val source: String,
    val eventTimestamp: String,
    val latitude: Double,
    val longitude: Double,
)
