/*
 * Wraps the accessibility state texts, reached through state and then checkbox.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

data class AccessibilityAttrs(
    val state: AccessibilityStateComponentAttrs
)
