/*
 * Value holder of display text and nullable accessibility text, whose copy() builds variants.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class InfoTextAttrs(
    val text: String,
    val accessibilityText: String?
)
