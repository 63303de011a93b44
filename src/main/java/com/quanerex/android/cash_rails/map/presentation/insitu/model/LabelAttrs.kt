/*
 * Immutable value holding label text, accessibility text, colour, alignment and embedded links.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class LabelAttrs(
    val text: String,
    val accessibilityText: String,
    val color: String,
    val alignment: String,
    val links: List<LinkAttrs>,
)
