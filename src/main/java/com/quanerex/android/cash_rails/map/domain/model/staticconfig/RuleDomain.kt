/*
 * Holds a rule's optional search radius and operations; the list and its entries may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

internal data class RuleDomain(
    val searchRadius: Double?,
    val operations: List<Operation2?>?
)
