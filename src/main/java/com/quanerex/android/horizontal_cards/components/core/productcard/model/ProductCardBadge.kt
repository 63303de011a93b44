/*
 * Badge model holding text, its colors and accessibility text, every field optional and null by
 * default.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProductCardBadge(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val accessibilityText: String? = null
)
