/*
 * Builds a tracking record from a payment failure and its selling context, and picks where the
 * code and detail fields come from for each kind of failure. toTrackInput first gets the ErrorType
 * from the private extension. It then branches on the same cause to fill the fields. Card-process
 * failures are only logged and produce no record.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors.mapper

import com.quanerex.android.commons.logging.Log
import com.mercadopago.selling.data.domain.model.ReverseResultType
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentErrorTrackSellingDataInput
import com.mercadopago.selling.data.domain.model.paymentErrors.track.ErrorType
import com.mercadopago.selling.data.domain.model.paymentErrors.track.PaymentErrorTrackInput
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.utils.extensions.lower

class PaymentErrorTrackInputMapper {
    /**
     * Returns null only for CardProcess failures. Every other kind yields a record whose errorType
     * matches the cause.
     */
    fun toTrackInput(errorInput: PaymentErrorTrackSellingDataInput): PaymentErrorTrackInput? {
        val paymentErrorCause = errorInput.paymentErrorCause
        // Computed before the branch so that each record's errorType agrees with the kind matched
        // below; for example, an Offline cause gives ErrorType.OFFLINE.
        val type = paymentErrorCause.toTrackType()

        // Online takes its code and detail from the input's ISO response code and status-detail
        // name. Offline, Reverse and CardReader read them from the cause's offlineException, so
        // both stay null when that exception is absent.
        return when (paymentErrorCause) {
            is PaymentError.Online -> PaymentErrorTrackInput(
                errorType = type,
                paymentMethodId = errorInput.paymentMethodId,
                paymentTypeId = errorInput.paymentTypeId,
                codeError = errorInput.isoResponseCode,
                detailError = errorInput.statusDetailsType?.name
            )

            is PaymentError.Offline -> PaymentErrorTrackInput(
                errorType = type,
                paymentMethodId = errorInput.paymentMethodId,
                paymentTypeId = errorInput.paymentTypeId,
                codeError = paymentErrorCause.offlineException?.code,
                detailError = paymentErrorCause.offlineException?.description
            )

            is PaymentError.Reverse -> PaymentErrorTrackInput(
                errorType = type,
                paymentMethodId = errorInput.paymentMethodId,
                paymentTypeId = errorInput.paymentTypeId,
                codeError = paymentErrorCause.offlineException?.code,
                detailError = if (paymentErrorCause.resultType == ReverseResultType.COMPLETED) {
                    // A completed reversal reports only the result type name and ignores any
                    // exception description.
                    paymentErrorCause.resultType.name
                } else {
                    // Otherwise the exception description is preferred, with a fallback to the
                    // result type name when the exception or its description is null.
                    paymentErrorCause.offlineException?.description
                        ?: paymentErrorCause.resultType.name
                }
            )

            is PaymentError.CardProcess -> {
                Log.info(
                    "PaymentErrorTrackInputMapper",
                    "Card Process ${paymentErrorCause.error.lower()}"
                )
                // No tracking record is built for card-process failures, so callers must handle
                // null.
                null
            }

            is PaymentError.CardReader -> {
                // Card reader failures never carry a payment method or type, even when the input
                // has them.
                PaymentErrorTrackInput(
                    errorType = type,
                    paymentMethodId = null,
                    paymentTypeId = null,
                    codeError = paymentErrorCause.offlineException?.code,
                    detailError = paymentErrorCause.offlineException?.description
                )
            }
        }
    }

    /**
     * Maps each failure subtype to one ErrorType. There is no else branch, so a new subtype has to
     * be added here as well.
     */
    private fun PaymentError.toTrackType(): ErrorType = when (this) {
        is PaymentError.Online -> ErrorType.ONLINE
        is PaymentError.Reverse -> ErrorType.REVERSE
        is PaymentError.Offline -> ErrorType.OFFLINE
        is PaymentError.CardProcess -> ErrorType.CARD_PROCESS
        is PaymentError.CardReader -> ErrorType.CARD_READER
    }
}
