/*
 * DiscountGroupPill is the concrete discount pill with text, colours and icon. Every field
 * defaults to null, so DiscountGroupPill() builds an empty pill.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DiscountGroupPill(
    override val text: String? = null,
    override val textColor: String? = null,
    override val backgroundColor: String? = null,
    override val icon: String? = null
) : DiscountGroupPillInterface
