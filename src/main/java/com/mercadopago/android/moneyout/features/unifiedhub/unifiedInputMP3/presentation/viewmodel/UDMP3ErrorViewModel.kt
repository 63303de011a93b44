/*
 * Builds one error screen state from an optional ErrorModel at construction and publishes it
 * through updateState. Missing fields fall back to defaults or stay null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.model.ErrorModel

class UDMP3ErrorViewModel(
    errorModel: ErrorModel?,
) : FujiViewModel<Unit, Unit, Unit>() {
    init {
        // A null model or a null exception yields a generic Exception, so the error state always
        // carries a throwable.
        val exception = errorModel?.exception ?: Exception("Unknown error")

        // Without a code, the generic error code's value is converted with toInt.
        val errorCode = errorModel?.errorCode ?: ErrorCodes.GENERIC_ERROR.value.toInt()
        val requestId = errorModel?.requestId
        val statusCode = errorModel?.statusCode
        val details = errorModel?.detail
        val applicationId = errorModel?.applicationId
        val customData = errorModel?.customData
        val retryText = errorModel?.retryText
        val onRetry = errorModel?.onRetry

        // The retry action exists only when both text and callback are present; for example, text
        // set but onRetry null gives no action.
        val action = if (retryText != null && onRetry != null) {
            FujiViewState.Error.Action(
                retryText,
                onRetry,
            )
        } else {
            null
        }

        val data = FujiViewState.Error.Data(
            errorCode,
            action,
            details,
            customData,
            applicationId,
            statusCode,
            requestId
        )

        val errorState = FujiViewState.Error(exception, data)

        updateState(errorState)
    }

    /**
     * Events are ignored, so the state set in init never changes.
     */
    override fun onEvent(event: Unit) {
    }
}
