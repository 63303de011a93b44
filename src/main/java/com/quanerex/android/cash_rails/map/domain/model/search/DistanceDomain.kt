/*
 * Holds a distance label, icon and accessibility text, any of which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class DistanceDomain(
    val label: String?,
    val icon: String?,
    val accessibilityText: String?
)
