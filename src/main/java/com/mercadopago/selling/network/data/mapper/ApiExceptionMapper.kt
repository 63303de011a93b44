/*
 * Turns each ApiException variant into a TrackOfflineErrorException for tracking. The code is an
 * HTTP or internal code, or a default card-error marker. The description is either a fixed
 * snake_case label or text carried by the exception. Status and unauthorized errors that have a
 * message use the server's text. Those without a message use a fixed label. Undefined and
 * NoInternet supply only a description and leave code to the constructor's default.
 */
package com.mercadopago.selling.network.data.mapper

import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.utils.exception.track.TrackOfflineErrorException

@Suppress("ClassOrdering")
class ApiExceptionMapper {
    companion object {
        /**
         * The when is an expression with no else branch, so it must cover every subtype. Adding an
         * ApiException variant stops compilation until a branch is added here.
         */
        fun toTrackError(apiException: ApiException): TrackOfflineErrorException {
            // WithMessage variants prefer internalCode and fall back to the numeric code, so code
            // 400 with a null internalCode yields "400". MissingPaymentDataError joins its
            // actions, so ["a","b"] becomes "a, b". StatusError.WithoutMessage puts
            // DEFAULT_CARD_ERROR in the description, while CardReader puts it in the code.
            return when (apiException) {
                is ApiException.StatusError -> when (apiException) {
                    is ApiException.StatusError.WithMessage ->
                        TrackOfflineErrorException(
                            code = apiException.internalCode ?: apiException.code.toString(),
                            description = apiException.errorMessage
                        )

                    is ApiException.StatusError.WithoutMessage ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = OfflineResultType.DEFAULT_CARD_ERROR.toString()
                        )
                }

                is ApiException.Undefined -> TrackOfflineErrorException(description = "undefined")
                is ApiException.NoInternet ->
                    TrackOfflineErrorException(
                        description = "no_internet"
                    )

                is ApiException.HttpError -> when (apiException) {
                    is ApiException.HttpError.Timeout ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "timeout"
                        )

                    is ApiException.HttpError.Unauthorized -> when (apiException) {
                        is ApiException.HttpError.Unauthorized.WithMessage ->
                            TrackOfflineErrorException(
                                code = apiException.internalCode ?: apiException.code.toString(),
                                description = apiException.errorMessage
                            )

                        is ApiException.HttpError.Unauthorized.WithoutMessage ->
                            TrackOfflineErrorException(
                                code = apiException.code.toString(),
                                description = "unauthorized"
                            )
                    }

                    is ApiException.HttpError.InternalServerError ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "internal_server_error"
                        )

                    is ApiException.HttpError.ContentNotModified ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "content_not_modified"
                        )

                    is ApiException.HttpError.MissingPaymentDataError ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = apiException.data.actions.joinToString(", ")
                        )

                    is ApiException.HttpError.QrCancelled ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "qr_cancelled"
                        )

                    is ApiException.HttpError.QrTimeout ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "qr_expired"
                        )

                    is ApiException.HttpError.QrCompliant ->
                        TrackOfflineErrorException(
                            code = apiException.code.toString(),
                            description = "qr_compliant"
                        )
                }

                is ApiException.CardReader ->
                    TrackOfflineErrorException(
                        code = OfflineResultType.DEFAULT_CARD_ERROR.toString(),
                        description = "Card reader error occurred"
                    )
            }
        }
    }
}
