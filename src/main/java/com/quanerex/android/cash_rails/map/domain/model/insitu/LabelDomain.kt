/*
 * Text label with accessibility text, color, alignment and attached links.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class LabelDomain(
    val text: String,
    val accessibilityText: String,
    val color: String,
    val alignment: String,
    val links: List<LinkDomain>,
)
