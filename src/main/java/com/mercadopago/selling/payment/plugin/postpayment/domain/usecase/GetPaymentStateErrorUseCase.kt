package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.provider.MustReplacePaymentError

class GetPaymentStateErrorUseCase (private val mustReplacePaymentError: MustReplacePaymentError) {

    // A possibly duplicated offline payment is shown as a dialog instead of the plain error screen.
    fun toOutputState(paymentError: PaymentError): PaymentOutputState {
        // Only an Offline error whose cause prints exactly as this text gets the dialog. Renaming
        // that cause silently falls back to ERROR.
        return if (paymentError is PaymentError.Offline && paymentError.errorCause.toString() == "POINT_POSSIBLE_DUPLICATED_PAYMENT") {
            PaymentOutputState.ERROR_DIALOG
        } else {
            PaymentOutputState.ERROR
        }
    }
}
