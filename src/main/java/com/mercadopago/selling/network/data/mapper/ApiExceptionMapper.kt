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
                            errorCodeS = apiException.internalCode ?: apiException.code.toString(),
                            errorDescriptionS = apiException.errorMessage
                        )

                    is ApiException.StatusError.WithoutMessage ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = OfflineResultType.DEFAULT_CARD_ERROR.toString()
                        )
                }

                is ApiException.Undefined -> TrackOfflineError(errorDescriptionS = "undefined")
                is ApiException.NoInternet ->
                    TrackOfflineError(
                        errorDescriptionS = "no_internet"
                    )

                is ApiException.HttpError -> when (apiException) {
                    is ApiException.HttpError.Timeout ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "timeout"
                        )

                    is ApiException.HttpError.Unauthorized -> when (apiException) {
                        is ApiException.HttpError.Unauthorized.WithMessage ->
                            TrackOfflineError(
                                errorCodeS = apiException.internalCode ?: apiException.code.toString(),
                                errorDescriptionS = apiException.errorMessage
                            )

                        is ApiException.HttpError.Unauthorized.WithoutMessage ->
                            TrackOfflineError(
                                errorCodeS = apiException.code.toString(),
                                errorDescriptionS = "unauthorized"
                            )
                    }

                    is ApiException.HttpError.InternalServerError ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "internal_server_error"
                        )

                    is ApiException.HttpError.ContentNotModified ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "content_not_modified"
                        )

                    is ApiException.HttpError.MissingPaymentDataError ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = apiException.data.missingFields.joinToString(", ")
                        )

                    is ApiException.HttpError.QrCancelled ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "qr_cancelled"
                        )

                    is ApiException.HttpError.QrTimeout ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "qr_expired"
                        )

                    is ApiException.HttpError.QrCompliant ->
                        TrackOfflineError(
                            errorCodeS = apiException.code.toString(),
                            errorDescriptionS = "qr_compliant"
                        )
                }

                is ApiException.CardReader ->
                    TrackOfflineError(
                        errorCodeS = OfflineResultType.DEFAULT_CARD_ERROR.toString(),
                        errorDescriptionS = "Card reader error occurred"
                    )
            }
        }
    }
}
