/*
 * Holds one pin identifier string as an immutable value.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class PinDetail(
    val id: String
) {
    override fun toString(): String {
        return "PinDetailDomain(id=$id)"
    }
}
