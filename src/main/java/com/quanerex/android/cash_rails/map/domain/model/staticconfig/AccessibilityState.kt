/*
 * Holds the pair of on and off strings for one accessibility state.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class AccessibilityState(
    val on: String,
    val off: String
) {
    override fun toString(): String {
        return "AccessibilityStateDomain(on=$on, off=$off)"
    }
}
