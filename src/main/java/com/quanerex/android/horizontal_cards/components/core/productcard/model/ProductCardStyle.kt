/*
 * Card style model for border, corner and colors, every field nullable with a null default, so any
 * subset may be set.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProductCardStyle(
    val borderColor: String? = null,
    val borderWidth: Int? = null,
    val cornerRadius: Int? = null,
    val backgroundColor: String? = null,
    val pressedColor: String? = null,
)
