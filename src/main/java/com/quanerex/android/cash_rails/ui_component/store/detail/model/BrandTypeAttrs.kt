/*
 * Immutable holder of one text value plus optional accessibility text, compared by both fields.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class BrandTypeAttrs(
    val text: String,
    val accessibilityText: String?
)
