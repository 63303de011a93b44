/*
 * Screen texts for the amount picker, parsed by Gson from snake_case keys, with the error texts
 * nested as an ErrorMessages object under error_messages.
 */
package com.mercadopago.android.multiplayer.crypto.dto.amountpicker

import com.google.gson.annotations.SerializedName

data class ScreenText(
    @SerializedName("title")
    val title: String,
    @SerializedName("continue_label")
    val continueLabel: String,
    @SerializedName("account_balance_label")
    val accountBalanceLabel: String,
    @SerializedName("tooltip_text")
    val tooltipText: String,
    @SerializedName("error_messages")
    val errorMessages: ErrorMessages
)
