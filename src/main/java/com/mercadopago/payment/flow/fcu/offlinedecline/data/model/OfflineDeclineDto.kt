/*
 * Carries the attributes of an offline decline as a Gson-mapped record, each property bound to a
 * snake_case JSON key. Construction also runs a consistency check: an empty error type is flagged
 * directly, otherwise a validator examines card reader, fallback flag and amount, and any
 * resulting exception goes to app monitoring.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.model.OfflineDeclineAttributesException
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator2

import java.math.BigDecimal

/**
 * errorType, amount and cardReader are the only non-nullable properties, and the check below reads
 * them.
 */
data class OfflineDeclineDto(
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
    val cardReader: String,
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
    val isFcu: Boolean?
) {

    /**
     * Also runs for copy(), so every copy is rechecked.
     */
    init {
        // Report inconsistent attributes without failing construction
        val generator = OfflineDeclineExceptionGenerator2(DefaultOfflineDeclineAttributesValidator())
        // An empty errorType skips the validator entirely.
        val exception = if (errorType.isEmpty()) {
            OfflineDeclineAttributesException.ErrorTypeIsEmpty
        } else {
            (generator.useCase as DefaultOfflineDeclineAttributesValidator).validate(cardReader, isFallback, amount)
        }
        // A null result from either branch sends nothing to monitoring.
        exception?.let {
            AppMonitoring.errorTracking.addCustomError(it)
        }
    }
}
