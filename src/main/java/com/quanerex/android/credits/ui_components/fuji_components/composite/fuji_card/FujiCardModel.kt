package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

/**
 * A Card Model for the Fuji Card Component
 * See [ComponentModel2]
 * @param [cardType] a [String] naming the [FujiCardType] for the Fuji Card
 * @param [secondaryBackground] a [FujiSecondaryBackgroundModel] model for setting the secondary background
 * @param [modifiers] a [List] of [String] modifiers
 */
@Model
data class FujiCardModel(
    val cardType: String,
    val secondaryBackground: FujiSecondaryBackgroundModel? = null,
    override val modifiers: List<String>? = null,
) : ComponentModel2, Serializable
