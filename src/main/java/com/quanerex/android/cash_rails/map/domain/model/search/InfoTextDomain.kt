/*
 * Holds a text and its accessibility text, either of which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class InfoTextDomain(
    val text: String?,
    val accessibilityText: String?,
)
