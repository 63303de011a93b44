package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A Card Secondary Background Model for the Fuji Card Component
 * @param [color] a [String] for setting the background color
 * @param [image] a [String] for setting the background image
 */
@Model
data class FujiSecondaryBackgroundModel(
    val color: String? = null,
    val image: String? = null,
)
