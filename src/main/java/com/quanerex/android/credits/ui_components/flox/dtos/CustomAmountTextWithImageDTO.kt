/*
 * Holds the serializable data for an amount shown beside a title and an image asset, with spacing,
 * background color and an event.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field defaults to null, so an empty instance is valid.
 */
@Model
data class CustomAmountTextWithImageDTO(
    val title: TextDTO? = null,
    val amount: AndesMoneyAmountDTO? = null,
    val asset: AssetDTO? = null,
    val backgroundColor: String? = null,
    val horizontalSpacing: SeparatorSize? = null,
    val event: FloxEvent<*>? = null
) : Serializable
