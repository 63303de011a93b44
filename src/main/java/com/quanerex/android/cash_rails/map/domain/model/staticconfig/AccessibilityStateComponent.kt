/*
 * Holds the checkbox's on and off strings, one level below Accessibility2.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

data class AccessibilityStateComponent(
    val checkbox: AccessibilityState
) {
    override fun toString(): String {
        return "AccessibilityStateComponentDomain(checkbox=$checkbox)"
    }
}
