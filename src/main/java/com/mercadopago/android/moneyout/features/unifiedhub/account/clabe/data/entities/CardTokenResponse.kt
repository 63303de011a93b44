/*
 * Parsed card token reply carrying a Luhn check flag; loadTexts then adds a localized error
 * message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

@Keep
data class CardTokenResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("luhn_validation") val luhnValidation: Boolean,
    @field:SerializedName("last_four_digits") val lastFourDigits: String?
) {
    var accountNumberErrorMessage: String = ""
        private set

    /**
     * accountNumberErrorMessage holds no text until this runs; it looks up one fixed key in texts
     * and returns this same instance for chaining.
     */
    suspend fun loadTexts(texts: Map<String, String>?): CardTokenResponse = apply {
        accountNumberErrorMessage = getTranslatedText(
            "transfer_mlm_account_form_dc_checksum_error",
            texts
        )
    }
}
