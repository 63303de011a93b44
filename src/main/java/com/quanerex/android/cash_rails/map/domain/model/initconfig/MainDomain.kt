/*
 * Main section with a required location modal and a LocationMeliModalDomain that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class MainDomain(
    val locationModal: LocationModalDomain,
    val locationMeliModal: LocationMeliModalDomain?,
)
