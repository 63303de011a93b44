/*
 * Request fields for fetching a store's details; any of them, including location, may be null.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

data class StoreDetailRequestApiModel(
    val operation: String?,
    val storeId: String?,
    val brand: String?,
    val features: List<String>?,
    val geoLocation: GeoLocationRequestApiModel?
)
