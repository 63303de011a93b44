/*
 * Holds the two texts for a state: one for on, one for off.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

data class AccessibilityStateAttrs(
    val on: String,
    val off: String
)
