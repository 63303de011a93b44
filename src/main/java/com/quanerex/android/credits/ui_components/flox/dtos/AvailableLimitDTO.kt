package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/*
    This file contentes a DTO definition for receiving an available limit element.
 */

@Model
data class AvailableLimitDTO(
    val alignment: String?,
    val limitAvailable: ControlStateDTO,
    val amountAvailable: AndesMoneyAmountDTO? = null,
    val totalAmount: AndesMoneyAmountDTO? = null,
    val progressIndicator: LinearProgressIndicatorDTO? = null,
    val deadline: TextDTO? = null,
    val usedState: ControlStateDTO? = null,
    val usedAmount: AndesMoneyAmountDTO? = null,
    val limitInfo: TextDTO? = null,
    val wordSeparatingAmounts: TextDTO? = null,
    val event: FloxEvent<*>? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = false,
    val amountAvailableLabel: TextDTO? = null
) : Serializable
