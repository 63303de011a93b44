/*
 * Holds an operation, store ids and a location, all nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

data class InSituRequestApiModel(
    val operation: String?,
    val storeIds: List<String>?,
    val geoLocation: GeoLocationApiModel?
)
