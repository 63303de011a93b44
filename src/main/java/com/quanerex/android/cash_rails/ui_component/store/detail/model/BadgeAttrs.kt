/*
 * Immutable holder of a label and a type string, plus optional accessibility text.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class BadgeAttrs(
    val label: String,
    val type: String,
    val accessibilityText: String?
)
