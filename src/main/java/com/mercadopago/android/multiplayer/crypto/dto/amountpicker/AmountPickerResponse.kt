/*
 * Top-level amount picker payload read by Gson, whose SerializedName keys map the snake_case JSON
 * fields onto these properties.
 */
package com.mercadopago.android.multiplayer.crypto.dto.amountpicker

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountLabels
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.ExchangeRateInformation

/**
 * In TransactionCapRule, currency formats the primary cap label and localReferenceCurrency formats
 * the local one. exchangeRateInformation supplies the transaction caps that are checked there.
 */
@StabilityInferred(parameters = 0)
data class AmountPickerResponse(
    @SerializedName("modal") val modal: UserAmbiguousModal,
    @SerializedName("contact_message") val contactMessage: MoneyAmountLabels,
    @SerializedName("screen_text") val screenText: ScreenText2,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("local_reference_currency") val localReferenceCurrency: Currency,
    @SerializedName("exchange_rate_information") val exchangeRateInformation: ExchangeRateInformation,
)
