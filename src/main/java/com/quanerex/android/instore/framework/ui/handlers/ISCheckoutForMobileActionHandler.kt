/*
 * Runs the mobile-action checkout use case with call tracking and flow timing. It sends a start
 * track and calls the use case. It then sends an end track, with HTTP 200 or the status taken from
 * the thrown error, before passing the result or the error to the caller's callback.
 */
package com.quanerex.android.instore.framework.ui.handlers

import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.domain.usecase.checkout.CheckoutForMobileActionUseCaseImpl
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.EndCallTrack
import com.quanerex.android.instore.framework.melidata.tracks.InitCallTrack
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import java.net.HttpURLConnection

internal class ISCheckoutForMobileActionHandler(
    private val createCheckoutForMobileAction: CheckoutForMobileActionUseCaseImpl,
    private val tracker: TrackSender,
    private val measureTimeMediator: MeasureFlowTimeHelper
) {

    suspend fun executeCheckout(
        requestBody: OpenAmountRequest,
        paymentJourneyId: String,
        onSuccess: (StoreResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The start track is inside runCatching, so an exception thrown by tracking itself takes
        // the failure path just like a checkout error.
        runCatching {
            tracker.track( InitCallTrack(ApiName.CHECKOUT))
            createCheckoutForMobileAction.createCheckout(requestBody, paymentJourneyId)
        }.onSuccess { result ->
            tracker.track( EndCallTrack(ApiName.CHECKOUT, HttpURLConnection.HTTP_OK))
            onSuccess.invoke(result)
        }.onFailure { exc ->
            val statusCode = ErrorUtils.getHttpStatusCode(exc)

            tracker.track( EndCallTrack(ApiName.CHECKOUT, statusCode, exc.message))

            onError.invoke(exc)
        }

        // Reached after either branch, so timing is recorded once per call unless a callback
        // throws, since exceptions from onSuccess or onError are not caught here.
        measureTimeMediator.measureFlow(MeasurableFlowType.CHECKOUT)
    }
}
