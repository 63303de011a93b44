/*
 * Groups optional tracks with the detail sections carried by a response.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class ComponentsDomain(
    val tracks: TracksDomain?,
    val details: List<DetailDomain>
)
