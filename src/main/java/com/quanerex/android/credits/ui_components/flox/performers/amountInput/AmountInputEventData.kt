/*
 * Carries the view tag and inclusive bounds that the range amount input performer checks an amount
 * against.
 */
package com.quanerex.android.credits.ui_components.flox.performers.amountInput

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AmountInputEventData(
    val brickId: String,
    val minValue: Double,
    val maxValue: Double,
) : Serializable
