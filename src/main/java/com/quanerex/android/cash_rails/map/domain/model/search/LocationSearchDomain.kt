/*
 * Pairs the required user point with a search point that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class LocationSearchDomain(
    val userPoint: Point,
    val searchPoint: Point?
)
