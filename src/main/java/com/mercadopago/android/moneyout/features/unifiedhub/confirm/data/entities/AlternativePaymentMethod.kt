/*
 * Holds one alternative payment method as a JSON model. Each property is bound to a snake_case key
 * through SerializedName, and the issuer key maps to issuerName.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinking tools from removing or renaming the class and its fields. Every property is
 * nullable, and the default values only apply when an instance is built in Kotlin without those
 * arguments.
 */
@Keep
@Model
data class AlternativePaymentMethod(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("default_card_id") val defaultCardId: String?,
    @SerializedName("financial_institution") val financialInstitution: String? = "",
    @SerializedName("installments") val installments: Int? = 1,
    @SerializedName("issuer") val issuerName: String?,
    @SerializedName("net_amount") val netAmount: Double? = 0.0,
    @SerializedName("type") val type: String?,
    @SerializedName("promise") val promise: Promise?,
    @SerializedName("token") val token: String? = "",
    @SerializedName("statement_descriptor") val statementDescriptor: String? = "",
) {
    /**
     * id is private, so outside code cannot read it. It still takes part in the generated equals,
     * hashCode and toString, and is still serialized.
     */
    data class Promise(
        @SerializedName("id") private val id: String?
    )
}
