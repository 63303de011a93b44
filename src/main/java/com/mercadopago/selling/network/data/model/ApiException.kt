/*
 * Defines the closed set of failures a network call can report, as a sealed ApiException tree.
 * StatusError and HttpError subtypes carry a numeric code, CardReader wraps a card reader error,
 * and NoInternet and Undefined carry nothing. Because the hierarchy is sealed, a when over it can
 * be exhaustive.
 */
package com.mercadopago.selling.network.data.model

import com.mercadopago.selling.data.domain.model.cardreader.CardReaderError
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData
import java.net.HttpURLConnection

sealed class ApiException : Exception() {

    object NoInternet : ApiException()

    /**
     * Both subclasses override code with their own constructor value.
     */
    sealed class StatusError(open val code: Int) : ApiException() {
        data class WithMessage(
            override val code: Int,
            val apiErrorType: String?,
            val errorMessage: String,
            val internalCode: String?,
            val causeDescription: String?
        ) : StatusError(code)

        data class WithoutMessage(
            override val code: Int
        ) : StatusError(code)
    }

    sealed class HttpError(open val code: Int) : ApiException() {

        object Timeout : HttpError(HttpURLConnection.HTTP_GATEWAY_TIMEOUT)

        object InternalServerError : HttpError(HttpURLConnection.HTTP_INTERNAL_ERROR)

        object ContentNotModified : HttpError(HttpURLConnection.HTTP_NOT_MODIFIED)

        data class MissingPaymentDataError(val data: MissingPaymentData) : HttpError(MISSING_PAYMENT_DATA_ERROR_CODE)

        /**
         * Reports 403, the same code as Unauthorized.WithoutMessage, so code alone cannot tell the
         * two apart.
         */
        data class QrCompliant(override val message: String?) : HttpError(QR_COMPLIANT_CODE)

        /**
         * QrCancelled and QrTimeout both report 409, so only the type distinguishes them.
         */
        data class QrCancelled(override val message: String?) : HttpError(QR_ORDER_NOT_PAID_CODE)

        data class QrTimeout(override val message: String?) : HttpError(QR_ORDER_NOT_PAID_CODE)

        sealed class Unauthorized : HttpError(HttpURLConnection.HTTP_FORBIDDEN) {

            object WithoutMessage : Unauthorized()

            /**
             * Overrides code with its constructor value, so code reports that value rather than
             * the 403 passed up to HttpError.
             */
            data class WithMessage(
                override val code: Int,
                val errorMessage: String,
                val internalCode: String?
            ) : Unauthorized()
        }

        companion object {
            private const val MISSING_PAYMENT_DATA_ERROR_CODE = 422
            private const val QR_COMPLIANT_CODE: Int = 403
            private const val QR_ORDER_NOT_PAID_CODE: Int = 409
        }
    }

    sealed class CardReader : ApiException() {

        data class Error(val errorMessage: CardReaderError) : CardReader()
    }

    object Undefined : ApiException()
}
