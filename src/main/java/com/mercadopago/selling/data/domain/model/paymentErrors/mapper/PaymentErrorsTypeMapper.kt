/*
 * Classifies a payment failure into a PaymentError2 value and copies only the fields each kind
 * needs from the input. The checks run top to bottom and the first match wins.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors.mapper

import com.mercadopago.selling.data.domain.model.paymentErrors.CardProcessErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.CardReaderErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.DefaultPaymentError
import com.mercadopago.selling.data.domain.model.paymentErrors.OfflineError
import com.mercadopago.selling.data.domain.model.paymentErrors.OnlineError
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentError2
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentErrorsTypeInput
import com.mercadopago.selling.data.domain.model.paymentErrors.ReverseError
import com.mercadopago.selling.data.util.exception.PaymentError

class PaymentErrorsTypeMapper {
    fun toPaymentErrorType(paymentErrorsTypeInput: PaymentErrorsTypeInput): PaymentError2 {
        return with(paymentErrorsTypeInput) {
            when {
                // An Online cause becomes OnlineError only when a status detail is present, and a
                // missing ISO code becomes an empty string. Without a status detail, no later
                // check matches, so the result is DefaultPaymentError.INSTANCE.
                paymentErrorCause is PaymentError.Online && statusDetailsType != null -> OnlineError(
                    statusDetailsType,
                    isoResponseCode ?: ""
                )

                // A reversal keeps its result type together with the input's card-removed flag.
                paymentErrorCause is PaymentError.Reverse -> ReverseError(
                    paymentErrorCause.resultType,
                    isCardRemovedError
                )

                // Offline, CardProcess and CardReader keep only the cause's own field and ignore
                // the other input values.
                paymentErrorCause is PaymentError.Offline -> OfflineError(paymentErrorCause.errorCause)
                paymentErrorCause is PaymentError.CardProcess -> CardProcessErrorInput(paymentErrorCause.error)
                paymentErrorCause is PaymentError.CardReader -> CardReaderErrorInput(paymentErrorCause.error)
                else -> DefaultPaymentError.INSTANCE
            }
        }
    }
}
