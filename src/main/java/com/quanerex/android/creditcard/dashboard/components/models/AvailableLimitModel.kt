/*
 * Serializable data holder carrying a required title and optional value text, money-amount
 * properties, a Flox event, padding flag and background color string.
 */
package com.quanerex.android.creditcard.dashboard.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * Every field but title defaults to null, so only title is required.
 */
@Model
data class AvailableLimitModel(
    val title: TextModel,
    val value: TextModel? = null,
    val amountProperties: AndesMoneyAmountDTO? = null,
    val event: FloxEvent<*>? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
) : Serializable
