/*
 * Header text and accessibility text, with optional list count and search radius values.
 */
package com.quanerex.android.cash_rails.ui_component.store.brandmessage.model

data class HeaderMessageAttrs(
    val text: String,
    val accessibilityText: String,
    val listCount: Int? = null,
    val radiusSearch: Int? = null,
)
