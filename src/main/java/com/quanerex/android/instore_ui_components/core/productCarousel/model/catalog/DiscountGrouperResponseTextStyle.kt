package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Defines text styling configuration for carousel content.
 *
 * @property fontStyle name of font style to apply
 * @property textColor name of color to apply to text
 * @property fontSize size of text
 */
@Model
data class DiscountGrouperResponseTextStyle(
    val fontStyle: String? = null,
    val textColor: String? = null,
    val fontSize: Int? = null
)
