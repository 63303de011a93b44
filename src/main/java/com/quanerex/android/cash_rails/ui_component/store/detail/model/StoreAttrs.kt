/*
 * Holds image, name and optional accessibility text. Only name can be reassigned after
 * construction.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class StoreAttrs(
    val image: String,
    var name: String,
    val accessibilityText: String?
)
