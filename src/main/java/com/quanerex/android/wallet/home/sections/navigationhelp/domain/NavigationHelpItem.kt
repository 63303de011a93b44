/*
 * Serializable item model that fulfils the ProductCard contract. Id, thumbnail, title, badge and
 * accessibility text override the card properties directly from constructor fields. The card style
 * comes from the private cardStyle field through a getter. The deeplink is kept private and never
 * exposed, while actions and eventData are public extras beyond the card interface.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardBadge
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardStyle
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardThumbnail
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardTitle
import com.quanerex.android.wallet.home.sections.commons.domain.Action

/**
 * All properties are nullable, so code reading it as a ProductCard must handle any missing field.
 */
@Model
data class NavigationHelpItem(
    override val id: String?,
    override val thumbnail: ProductCardThumbnail?,
    override val title: ProductCardTitle?,
    override val badge: ProductCardBadge?,
    private val cardStyle: ProductCardStyle?,
    private val deeplink: String?,
    override val accessibilityText: String?,
    val actions: List<Action>?,
    val eventData: Map<String, Any?>?
) : ProductCard {

    // Backed by the serialized "cardStyle" field
    override val style: ProductCardStyle?
        get() = cardStyle
}
