/*
 * Describes the JSON body sent to report an offline card payment decline, built by a caller and
 * then serialized by Gson. Each @SerializedName maps a property to its snake_case key in the
 * request. Only the error type, the amount and the card reading method are required. Every other
 * field is nullable, so partial card or terminal context can still be reported.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.dto.request

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import java.math.BigDecimal

/**
 * Amount and tip amount use BigDecimal, so the decimal value is kept exactly rather than rounded
 * as a binary floating-point number.
 */
data class OfflineDeclineFormDto(
    @SerializedName("error_type")
    val errorType: String,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("payment_method_type")
    val paymentMethodType: String?,

    @SerializedName("bin")
    val bin: String?,

    @SerializedName("card_reader")
    val cardReader: CardReadingMethod,

    @SerializedName("installments")
    val installments: Int?,

    @SerializedName("issuer_id")
    val issuerId: String?,

    @SerializedName("pos_id")
    val posId: Long?,

    @SerializedName("store_id")
    val storeId: Long?,

    @SerializedName("cart_id")
    val cartId: Long?,

    @SerializedName("financing_cost")
    val financingCost: String?,

    @SerializedName("pin_validation")
    val pinValidation: String?,

    @SerializedName("cdcvm_validation")
    val cdcvmValidation: Boolean?,

    @SerializedName("is_fallback")
    val isFallback: Boolean?,

    @SerializedName("processor")
    val processor: String?,

    @SerializedName("installments_scheme")
    val installmentsScheme: String?,

    @SerializedName("tip_amount")
    val tipAmount: BigDecimal?,

    @SerializedName("is_fcu")
    val isFcu: Boolean?,

    @SerializedName("flow")
    val flow: String?,

    @SerializedName("error_detail")
    val errorDetail: String?,

    @SerializedName("error_code")
    val errorCode: String?
)
