/*
 * Holds the Int discount value and the size that FujiDiscountAmount reads and passes on to the
 * Andes discount component.
 */
package com.quanerex.android.mp3.components.amount.discount

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountSize

@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiDiscountAmountProperties(
    val amount: Int,
    val size: FujiAmountSize,
)
