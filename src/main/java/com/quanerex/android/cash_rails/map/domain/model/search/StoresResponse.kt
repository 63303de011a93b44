/*
 * Holds the top-level search response: an optional redirect, optional components, and map rules
 * that default to null when omitted.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class StoresResponse(
    val redirect: String?,
    val components: StoresComponents?,
    val mapRules: MapRules? = null
) {
    override fun toString(): String {
        return "StoresResponseDomain(redirect=$redirect, components=$components, mapRules=$mapRules)"
    }
}
