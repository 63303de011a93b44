/*
 * Holds latitude and longitude as nullable strings rather than numbers.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class LocationDomain(
        val lat: String?,
        val lng: String?
)
