/*
 * This is the contract for one catalog item in a product carousel. It covers identity, link and
 * template, display texts, price amounts, tags, badges, button and tracking. Most display fields
 * are nullable, so callers must handle each one being absent. Implementers supply isValid and
 * hasPrice. Only quantity, applyListStyle and boldText are var, so these three can change after an
 * item is built.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTagInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionSectionInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.row.model.Badge

@Model
interface CatalogSubItemInterface {

    val id: String

    val imageUrl: String?

    val link: String

    val template: String

    val searchable: Boolean

    /**
     * This list is non-null, so an item with nothing to search supplies an empty list rather than
     * null.
     */
    val searchableText: List<String>

    /**
     * Texts use TextInterface, except rowHeader, which is typed as the concrete Text class.
     */
    val title: TextInterface?

    val subtitle: TextInterface?

    val rowHeader: Text?

    val accessoryTopLabel: TextInterface?

    val tags: List<DiscountGroupPillInterface>?

    val descriptionTags: DiscountGrouperResponse?

    val accessorySecondaryLabel: TextInterface?

    val accessoryMainLabel: TextInterface?

    val mainBadge: DiscountGrouperResponse?

    val rating: List<Badge>?

    var quantity: Int?

    val maxQuantity: Int?

    val topLabel: TextInterface?

    val moneyAmount: AndesMoneyAmountModel?

    val secondaryMoneyAmount: AndesMoneyAmountModel?

    val secondaryLabel: TextInterface?

    val mainTopLabel: TextInterface?

    val mainLabel: TextInterface?

    val button: ButtonInterface?

    val tracking: TrackingContentInterface?

    var applyListStyle: Boolean

    var boldText: String?

    val mainDescription: MultipleDescriptionSectionInterface?

    val logoImageUrl: String?

    val enabled: Boolean

    val score: RankingInterface?

    val itemTags: List<ItemTagInterface>?

    val accessibilityLabel: String?

    val bottomPill: ItemTagInterface?

    val header: ItemHeaderInterface?

    fun isValid(): Boolean

    fun hasPrice(): Boolean
}
