/*
 * Display text with optional accessibility text and styling values; only text is required, and the
 * others default to null.
 */
package com.quanerex.android.instore.commons.style

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleableText(
    val text: String,
    val accessibilityText: String? = null,
    val color: String? = null,
    val fontSize: String? = null,
    val maxLines: Int? = null,
    val alignment: String? = null,
    val fontWeight: String? = null,
)
