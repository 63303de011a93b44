/*
 * Label text, accessibility text and nullable links, each entry nullable too.
 */
package com.quanerex.android.cash_rails.commons.presentation.model

data class LabelAttrs(
    val text: String,
    val accessibilityText: String,
    val links: List<LinkAttrs?>?
)
