package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable

/**
 * Data class that represents activity amount and date.
 *
 * @param amount the activity amount.
 * @param dateTime the date and time of the activity.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
@Suppress("NullableCollection")
data class FujiActivityAmountDate(
    val amount: FujiActivityAmountData? = null,
    val dateTime: String? = null,
) {

    /**
     * Used to avoid conflicts on the Constructors of this class, since a call with null arguments can be treat as both of them.
     *
     * @param dateTime the date and time of the activity.
     */
    constructor(
        amount: FujiActivityAmount? = null,
        dateTime: String? = null,
    ) : this(amount as? FujiActivityAmountData, dateTime)
}
