/*
 * Title model holding text and its color, both optional with null defaults.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProductCardTitle(
    val text: String? = null,
    val textColor: String? = null
)
