/*
 * Builds one fixed error state when the view model is constructed. Tracking fields come from the
 * optional error data, and the exception comes from the shared state holder, or a generic one if
 * none is there. Both are published as a FujiViewState.Error, and events are ignored.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.transferscheckout.checkout.data.datasource.SharedStateHolder
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError

class CheckoutInitializerErrorViewModel(
    errorData: CheckoutErrorDataDTO?
) : FujiViewModel<Unit, Unit, Unit>() {

    init {
        // Missing fields fall back to defaults, so all five keys are always present, and the
        // restyling flag is always "true".
        val data = hashMapOf<String, String>().apply {
            put("journey_id", errorData?.journeyId ?: DEFAULT_JOURNEY_ID)
            put("flow_id", errorData?.flowId ?: DEFAULT_FLOW_ID)
            put("x_request_id", errorData?.requestId ?: "")
            put("screen", errorData?.screen ?: "")
            put(IS_RESTYLING_KEY, IS_RESTYLING_DEFAULT_VALUE)
        }

        // getAndSet(null) consumes the shared reference, so the same error is not picked up again
        // later. A value that is not a TraceableError is dropped and replaced by the generic
        // exception.
        val exception = (SharedStateHolder.reference.getAndSet(null) as? TraceableError)?.exception
            ?: Exception("Checkout initialization error")

        val errorState = FujiViewState.Error<Unit>(
            exception,
            FujiViewState.Error.Data(
                code = ErrorCodes.CHECKOUT_INITIALIZER_ERROR.value.toInt(),
                detail = errorData?.errorStacktrace,
                customData = data,
                xRequestId = errorData?.requestId,
                statusCode = errorData?.statusCode
            )
        )

        // onEvent makes no further update, so this is the only state this class sets.
        updateState(errorState)
    }

    private companion object{
        private const val DEFAULT_JOURNEY_ID = ""
        private const val DEFAULT_FLOW_ID = ""
        const val IS_RESTYLING_KEY = "restyling"
        const val IS_RESTYLING_DEFAULT_VALUE = "true"
    }

    override fun onEvent(event: Unit) {
    }
}
