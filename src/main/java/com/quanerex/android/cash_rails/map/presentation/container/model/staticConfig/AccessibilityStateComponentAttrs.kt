/*
 * Links the checkbox component to its on and off state texts.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

data class AccessibilityStateComponentAttrs(
    val checkbox: AccessibilityStateAttrs
)
