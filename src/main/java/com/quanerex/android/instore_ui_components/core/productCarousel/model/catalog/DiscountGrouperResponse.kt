/*
 * DiscountGrouperResponse is a tag group with a required tag list and size, used for an item's
 * descriptionTags and mainBadge.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DiscountGrouperResponse(
    val tagList: List<ItemsDiscountGrouperResponse>,
    val size: String
)
