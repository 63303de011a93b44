/*
 * Store coordinates in responses, with latitude and longitude held as nullable strings.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

data class LocationApiModel(
    val lat: String?,
    val lng: String?,
)
