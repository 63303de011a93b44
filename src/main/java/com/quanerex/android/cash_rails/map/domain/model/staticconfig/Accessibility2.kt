/*
 * Immutable wrapper around the accessibility state component for the static config.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class Accessibility2(
    val state: AccessibilityStateComponent
) {
    override fun toString(): String {
        return "AccessibilityDomain(state=$state)"
    }
}
