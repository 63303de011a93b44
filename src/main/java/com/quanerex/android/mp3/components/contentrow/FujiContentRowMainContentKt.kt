/*
 * Converts an Amount variant into FujiMoneyAmountProperties. It copies the money fields across one
 * to one and translates the row size into an amount size.
 */
@file:JvmName("FujiContentRowMainContentKt")

package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties

internal fun FujiContentRowMainContent.Amount.toProperties() = FujiMoneyAmountProperties(
    amount = this.amount.amount,
    currency = this.amount.currency,
    country = this.amount.country,
    size = if (this.size == FujiContentRowMainContentSize.LARGE) {
        // Only LARGE picks SIZE_20; MEDIUM, the other enum value, falls through to SIZE_18.
        FujiAmountSize.SIZE_20
    } else {
        FujiAmountSize.SIZE_18
    },
    format = this.amount.format,
    sign = this.amount.sign,
    showDecimals = this.amount.showDecimals,
    showZerosDecimals = this.amount.showZerosDecimals,
    suffix = this.amount.suffix,
    ignoreRedacted = this.amount.ignoreRedacted
)
