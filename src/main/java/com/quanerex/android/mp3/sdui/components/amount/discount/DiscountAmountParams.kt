/*
 * Holds a discount amount's decoded parameters; neither property has a default, so both must be
 * present in the payload.
 */
package com.quanerex.android.mp3.sdui.components.amount.discount

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.amount.AmountSize
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class DiscountAmountParams(
    val amount: Int,
    val size: AmountSize,
)
