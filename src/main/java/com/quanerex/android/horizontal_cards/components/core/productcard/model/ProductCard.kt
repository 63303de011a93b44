/*
 * Product card contract joining the title, thumbnail, style and badge models.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface ProductCard {
    val id: String
    val title: ProductCardTitle
    val thumbnail: ProductCardThumbnail
    val style: ProductCardStyle
    /**
     * Badge may be absent; title, thumbnail and style must always be present.
     */
    val badge: ProductCardBadge?
    val accessibilityText: String?
}
