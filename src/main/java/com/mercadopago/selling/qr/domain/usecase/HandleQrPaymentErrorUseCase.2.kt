/*
 * Handles a QR payment error by building a map of friction event properties from the payment input
 * and error details, then calling clear on the injected use case.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmClearUseCaseImpl

/**
 * The injected use case is cast to PtmClearUseCaseImpl, so any other implementation throws
 * ClassCastException.
 */
internal class HandleQrPaymentErrorUseCase(
    private val ptmUpdate: PtmUpdateUseCase
) {
    /**
     * Null error codes and details become empty strings, so the null filter can only drop cartId
     * or amount.
     */
    private suspend fun sendEventsFrictionPtm(model: QrPaymentInput, errorMessage: String, errorCode: String?, errorDetail: String?) {
        // Friction event properties, without null values
        val eventData = mapOf(
            "error_type" to errorMessage,
            "cart_id" to model.cartId,
            "amount" to model.amount,
            "payment_method_type" to "QR",
            "error_code" to (errorCode ?: ""),
            "error_detail" to (errorDetail ?: "")
        ).filterValues { it != null }
        (ptmUpdate as PtmClearUseCaseImpl).clear()
    }
}
