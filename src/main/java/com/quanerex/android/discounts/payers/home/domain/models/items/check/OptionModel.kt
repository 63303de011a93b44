/*
 * Models one option with its display texts, a BigDecimal value, its own quantity bounds and a
 * mutable current quantity.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.check

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text
import java.math.BigDecimal

@Model
class OptionModel(
    val id: String,
    val title: Text,
    val subtitle: Text?,
    val description: Text?,
    val accessoryDescription: Text?,
    var quantity: Int,
    val value: BigDecimal,
    val isAvailable: Boolean?,
    val tags: List<Text>?,
    val maxQuantity: Int,
    val minQuantity: Int,
    val imageUrl: String?
) {
    /**
     * Computed on each read rather than stored, so it follows changes to quantity: 1 is selected,
     * while 0 or -1 is not.
     */
    val isSelected: Boolean
        get() = quantity > 0
}
