/*
 * Runs the checkout use case with call tracking and flow timing, then sends a successful result to
 * one of two callbacks. A ready result passes its store response to onStoreViewReady. A redirect
 * result is packed into an ISIntentParam with its deeplink, a Bundle of extras and a fixed request
 * code, and goes to onDeeplinkNavigation. A failure sends an end track with the status taken from
 * the error, then reaches onError.
 */
package com.quanerex.android.instore.framework.ui.handlers

import android.os.Bundle
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.core.utils.getHttpStatusCode
import com.quanerex.android.instore.domain.usecase.checkout.CheckoutResult
import com.quanerex.android.instore.domain.usecase.checkout.CreateCheckoutUseCase
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.EndCallTrack
import com.quanerex.android.instore.framework.melidata.tracks.InitCallTrack
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.viewmodels.OpenAmountLaunchCallback
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import java.net.HttpURLConnection

internal class ISCheckoutHandler(
    private val createCheckoutUseCase: CreateCheckoutUseCase,
    private val tracker: TrackSender,
    private val measureTimeMediator: MeasureFlowTimeHelper
) {

    suspend fun executeCheckout(
        requestBody: OpenAmountRequest,
        paymentJourneyId: String,
        onStoreViewReady: OpenAmountLaunchCallback,
        onDeeplinkNavigation: OpenAmountLaunchCallback,
        onError: (throwable: Throwable) -> Unit
    ) {
        runCatching {
            tracker.track( InitCallTrack(ApiName.CHECKOUT))
            createCheckoutUseCase.createCheckout(requestBody, paymentJourneyId)
        }.onSuccess { result ->
            tracker.track( EndCallTrack(ApiName.CHECKOUT, HttpURLConnection.HTTP_OK))

            // The HTTP 200 end track is sent before this branch, so it marks the call as
            // successful whichever result type came back.
            when (result) {

                is CheckoutResult.CheckoutReady -> {
                    onStoreViewReady.invoke(result.storeResponse)
                }

                is CheckoutResult.RedirectToDeeplink -> {
                    // Both extras are stored as Serializable under the companion keys, so code
                    // reading this bundle has to use the same keys to get them back.
                    val bundleData = Bundle().apply {
                        putSerializable(ADDITIONAL_INFO, result.additionalInfo)
                        putSerializable(TRACKING_INFO, result.trackingInfo)
                    }

                    val intentParam = ISIntentParam(
                        result.deeplink,
                        bundleData,
                        requestCode = OPEN_AMOUNT_CHECKOUT_REQUEST_CODE
                    )

                    onDeeplinkNavigation.invoke(intentParam)
                }
            }
        }.onFailure { exc ->
            val statusCode = exc.getHttpStatusCode()

            tracker.track( EndCallTrack(ApiName.CHECKOUT, statusCode, exc.message))

            onError.invoke(exc)
        }

        // Runs after success or failure alike, but an exception thrown from any callback escapes
        // before this line, because Result.onSuccess and onFailure do not catch.
        measureTimeMediator.measureFlow(MeasurableFlowType.CHECKOUT)
    }

    companion object {
        private const val ADDITIONAL_INFO = "additional_info"
        private const val TRACKING_INFO = "tracking_info"
        private const val OPEN_AMOUNT_CHECKOUT_REQUEST_CODE = 9000
    }
}
