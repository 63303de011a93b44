/*
 * Turns a payment error into a lowercase error code by choosing a source for each error kind.
 * Online errors use the ISO response code when a voucher is present, and otherwise the status
 * detail name. Reverse errors map to one of three constants, depending on whether the reverse
 * completed and whether the card was removed. Offline errors use their cause name, but in
 * self-service mode only two causes keep it. Card process and card reader errors use their nested
 * error name, and any other kind gets a default constant.
 */
package com.mercadopago.selling.payment.errors.domain.mapper

import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.ReverseResultType
import com.mercadopago.selling.data.domain.model.paymentErrors.CardProcessErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.CardReaderErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.DefaultPaymentError
import com.mercadopago.selling.data.domain.model.paymentErrors.OfflineError
import com.mercadopago.selling.data.domain.model.paymentErrors.OnlineError
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentError2
import com.mercadopago.selling.data.domain.model.paymentErrors.ReverseError
import com.mercadopago.selling.data.domain.model.paymentErrors.VoucherType
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants.Companion.ERROR_DEFAULT_CARD_ERROR
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants.Companion.ERROR_REVERSE_CARD_REMOVED_CARD_ERROR
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants.Companion.ERROR_REVERSE_GENERIC_CARD_ERROR
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants.Companion.ERROR_REVERSE_REVERSED_CARD_ERROR
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants.Companion.ERROR_SELF_SERVICE_DEFAULT_ERROR
import com.mercadopago.selling.utils.extensions.orFalse

internal class ErrorCodeMapper {

    fun mapErrorCode(
        errorType: PaymentError2,
        voucherType: String,
        integrationMode: String?,
    ): String {
        val errorCode =
            when (errorType) {
                is OnlineError ->
                    if (voucherType != VoucherType.NONE.name) {
                        // With a voucher, an empty ISO code falls back to the status detail name,
                        // so this branch never returns the empty string.
                        errorType.isoResponseCode.ifEmpty {
                            errorType.statusDetailsType.name
                        }
                    } else {
                        errorType.statusDetailsType.name
                    }

                is ReverseError ->
                    if (
                        errorType.isCardRemovedError.orFalse() && errorType.reverseResultType == ReverseResultType.COMPLETED
                    ) {
                        // Card removal is chosen only when the reverse also completed; a removed
                        // card with an incomplete reverse gets the generic constant.
                        ERROR_REVERSE_CARD_REMOVED_CARD_ERROR
                    } else if (errorType.reverseResultType == ReverseResultType.COMPLETED) {
                        ERROR_REVERSE_REVERSED_CARD_ERROR
                    } else {
                        ERROR_REVERSE_GENERIC_CARD_ERROR
                    }

                is OfflineError ->
                    if (integrationMode == IntegrationMode.SELF_SERVICE.value) {
                        // In self-service mode, only the possible-duplicate and expired-order
                        // causes keep their own code, and every other cause becomes the
                        // self-service default; a null integrationMode never matches and takes the
                        // else path.
                        if (
                            errorType.errorCause == OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT ||
                            errorType.errorCause == OfflineResultType.ORDER_EXPIRED
                        ) {
                            errorType.errorCause.name
                        } else {
                            ERROR_SELF_SERVICE_DEFAULT_ERROR
                        }
                    } else {
                        errorType.errorCause.name
                    }

                is CardProcessErrorInput -> errorType.error.name
                is CardReaderErrorInput -> errorType.error.name
                else -> ERROR_DEFAULT_CARD_ERROR
            }

        // Lowercasing applies to every branch, so an enum name like ORDER_EXPIRED becomes
        // order_expired; Kotlin's lowercase() uses the invariant locale.
        return errorCode.lowercase()
    }
}
