/*
 * Holds the configuration of the transfer amount screen as parsed from JSON by Gson: amount
 * limits, currency symbol, fee and caps, plus nested payloads for the description, header,
 * snackbar and money advance. Fields only carry data; nothing here computes or checks values.
 */
package com.mercadopago.android.moneyout.features.transferhub.amount.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

/**
 * Top-level keys are bound through SerializedName. Gson sets fields reflectively, so Kotlin
 * defaults such as null for amountMaxLimit apply only when the object is built in code. A missing
 * key for a non-null field like currencySymbol still leaves null at runtime.
 */
@Keep
@Model
data class TransferAmountData(
    @SerializedName("amount_max_limit") val amountMaxLimit: Double? = null,
    @SerializedName("amount_min_length") val amountMinLength: Double,
    @SerializedName("amount_max_length") val amountMaxLength: Double,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("fee") val fee: Double?,
    @SerializedName("cap_available") val capAvailable: Double?,
    @SerializedName("cap_limit") val capLimit: Double?,
    @SerializedName("cap_custom") val capCustom: Double?,
    @SerializedName("money_advance") val moneyAdvance: MoneyAdvanceData?,
    @SerializedName("description") val description: Description?,
    @SerializedName("cap_label_message") val capLabelMessage: String?,
    @SerializedName("header_title") val headerTitle: HeaderTitle?,
    @SerializedName("field") val field: AccountFormResponse.Field?,
    @SerializedName("identification_number") val identificationNumber: String?,
    @SerializedName("snackbar") val snackBar: SnackBar? = null,
    @SerializedName("clabe_required") val requiredClabe: FormResponse.RequiredClabe?,
    @SerializedName("card_collector") val cardCollector: FormResponse.CardCollector?,
    @SerializedName("max_scheduled_limit") val maxScheduledLimit: Double? = null
) {

    /**
     * Duration is kept as a string; nothing here converts it to a time span.
     */
    data class SnackBar(
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("duration") val duration: String?
    )

    /**
     * Without SerializedName, these fields match JSON keys by their own names unless the Gson
     * instance sets a naming policy.
     */
    @Keep
    data class Description(
        val placeholder: String?,
        val label: String?,
        val validations: List<Validation>?
    ) {
        /**
         * Type and value are both plain strings; how a rule is applied is up to the reader of this
         * model.
         */
        @Keep
        data class Validation(
            val type: String,
            val value: String,
            val errorMessage: String?
        )
    }

    @Keep
    data class HeaderTitle(
        val text: String,
        val config: Config
    ) {
        /**
         * Alignment is a raw string rather than an enum, so any value passes parsing.
         */
        @Keep
        data class Config(
            val alignment: String
        )
    }

    /**
     * Amounts and rates are doubles while unavailableAmount is an Int, so Gson rejects a
     * fractional number such as 1.5 for that key.
     */
    @Keep
    data class MoneyAdvanceData(
        val advanceableAmount: Double,
        val advanceableNetAmount: Double,
        val advanceableOnThisDay: Double,
        val date: String,
        val fee: Double,
        val feeNetRate: Double,
        val feeRate: Double,
        val unavailableAmount: Int
    )
}
