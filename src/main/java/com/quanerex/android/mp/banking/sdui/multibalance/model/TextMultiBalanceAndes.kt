/*
 * Carries optional content, style, color, line cap and accessibility text for a text element;
 * every field defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextMultiBalanceAndes(
    val text: String? = null,
    val style: String? = null,
    val textColor: String? = null,
    val maxLines: Int? = null,
    val accessibilityText: String? = null
)
