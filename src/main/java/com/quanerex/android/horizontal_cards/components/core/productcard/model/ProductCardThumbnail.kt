/*
 * Thumbnail model pairing an icon string with a color, both null by default.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProductCardThumbnail(
    val icon: String? = null,
    val color: String? = null
)
