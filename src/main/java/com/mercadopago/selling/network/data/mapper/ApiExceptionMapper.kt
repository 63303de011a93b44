package com.mercadopago.selling.network.data.mapper

import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.utils.exception.track.TrackOfflineError

@Suppress("ClassOrdering")
class ApiExceptionMapper {
    /**
     * Lives in the companion, so callers use ApiExceptionMapper.toTrackError without an instance.
     */
    companion object {
        /**
         * These whens are expressions with no else branch, so every ApiException subtype must be
         * matched. A new subtype will not compile until it is mapped here.
         */
        fun toTrackError(apiException: ApiException): TrackOfflineError {
            // WithMessage variants prefer internalCode and fall back to the numeric code as text.
            // For example, code 500 with a null internalCode gives "500". WithoutMessage variants
            // and the HttpError cases use a fixed description. MissingPaymentDataError joins its
            // fields, so ["amount", "card"] becomes "amount, card". Undefined and NoInternet set
            // only a description. CardReader puts DEFAULT_CARD_ERROR in the code field rather than
            // in the description.
            return when (apiException) {
                is ApiException.StatusError -> when (apiException) {
                    is ApiException.StatusError.WithMessage ->
                        TrackOfflineError(
                            code = apiException.internalCode ?: apiException.code.toString(),
                            description = apiException.errorMessage
                        )

                    is ApiException.StatusError.WithoutMessage ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = OfflineResultType.DEFAULT_CARD_ERROR.toString()
                        )
                }

                is ApiException.Undefined -> TrackOfflineError(description = "undefined")
                is ApiException.NoInternet ->
                    TrackOfflineError(
                        description = "no_internet"
                    )

                is ApiException.HttpError -> when (apiException) {
                    is ApiException.HttpError.Timeout ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "timeout"
                        )

                    is ApiException.HttpError.Unauthorized -> when (apiException) {
                        is ApiException.HttpError.Unauthorized.WithMessage ->
                            TrackOfflineError(
                                code = apiException.internalCode ?: apiException.code.toString(),
                                description = apiException.errorMessage
                            )

                        is ApiException.HttpError.Unauthorized.WithoutMessage ->
                            TrackOfflineError(
                                code = apiException.code.toString(),
                                description = "unauthorized"
                            )
                    }

                    is ApiException.HttpError.InternalServerError ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "internal_server_error"
                        )

                    is ApiException.HttpError.ContentNotModified ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "content_not_modified"
                        )

                    is ApiException.HttpError.MissingPaymentDataError ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = apiException.data.actions.joinToString(", ")
                        )

                    is ApiException.HttpError.QrCancelled ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "qr_cancelled"
                        )

                    is ApiException.HttpError.QrTimeout ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "qr_expired"
                        )

                    is ApiException.HttpError.QrCompliant ->
                        TrackOfflineError(
                            code = apiException.code.toString(),
                            description = "qr_compliant"
                        )
                }

                is ApiException.CardReader ->
                    TrackOfflineError(
                        code = OfflineResultType.DEFAULT_CARD_ERROR.toString(),
                        description = "Card reader error occurred"
                    )
            }
        }
    }
}
