/*
 * Holds one Gson-deserialized input rule. isValid delegates to the type's check, passing value as
 * its parameter, and loadTexts returns a copy with a translated error message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

@Keep
data class Validation(
    @SerializedName("type") val type: ValidationType?,
    @SerializedName("value") var value: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("helper_message") val helperMessage: String? = null
) {

    /**
     * With a null type, every input passes.
     */
    fun isValid(input: String): Boolean = type?.isValid?.invoke(value, input) ?: true

    suspend fun loadTexts(texts: Map<String, String>?): Validation {
        return copy(errorMessage = getTranslatedText(errorMessage, texts))
    }
}
