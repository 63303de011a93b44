/*
 * Value holder of a label, a type string and nullable accessibility text, compared field by field.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class CostMessageAttrs(
    val label: String,
    val type: String,
    val accessibilityText: String?
)
