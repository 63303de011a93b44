/*
 * Describes the transfer-amount response that Gson fills from JSON: the destination account,
 * transfer method and type, payment methods, a reauth request and optional context data. @Keep
 * stops the shrinker from renaming these classes and fields, so Gson's reflection still finds
 * them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.ReviewAndConfirmResponse

@Keep
data class TransferAmountResponse(

    val account: Account?,
    val transferMethod: String?,
    val transferType: String?,
    val paymentMethods: TransferPaymentMethods?,

    @SerializedName("reauth")
    val reAuth: ReviewAndConfirmResponse.ReAuthRequest?,

    @SerializedName("context")
    val context: Map<String, Any>? = null,

    @SerializedName("additional_info")
    val pxAdditionalInfo: Map<String, String>? = null,

    @SerializedName("discriminator")
    val discriminator: String? = null) {

    /**
     * type_id and type_name keep snake_case so they match their JSON keys directly, and
     * additionalInfo is typed Any, so its structure is not fixed.
     */
    @Keep
    data class Account(
        val id: String?,
        val owner: Owner,
        val bankId: String,
        val bankName: String?,
        val agency: String,
        val number: String,
        val alias: String?,
        val type_id: String,
        val type_name: String,
        val reference: String? = null,
        val concept: String? = null,
        @SerializedName("additional_info")
        val additionalInfo: Any? = null) {

        @Keep
        data class Owner(
            val name: String,
            val identification: Identification,
            val email: String? = null)

        /**
         * Holds the identification number next to an optional displayNumber.
         */
        @Keep
        data class Identification(
            val type: String,
            val number: String,
            val displayNumber: String?)
    }
}
