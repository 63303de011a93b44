/*
 * Holds an integer range whose min and max may each be null independently.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class SearchRangeDomain(
    val min: Int?,
    val max: Int?
)
