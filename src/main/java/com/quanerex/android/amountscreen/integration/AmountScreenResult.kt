package com.quanerex.android.amountscreen.integration

import android.os.Parcelable
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle. reason and inlineReason default to null, so callers may
 * omit them.
 */
@Parcelize
data class AmountScreenResult(
    /**
     * The amount to be sent to the client.
     */
    val amount: String,
    /**
     * The Button pressed by the user.
     */
    val pressedButton: PressedButton,
    /**
     * The currency of the amount.
     */
    val currency: AndesMoneyAmountCurrency,
    /**
     * The reason chosen by the user.
     */
    val reason: Reason? = null,
    /**
     * The input text of the inline reason input.
     */
    val inlineReason: String? = null
) : Parcelable
