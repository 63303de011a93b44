/*
 * Turns failed, redirecting or deep-link Retrofit responses into Kotlin Result values and reports
 * errors to a ScreenFlowListener along the way. handleError reports one of two ErrorResponses and
 * returns a failure: the one carried by a NoInternetException, or a generic one built here.
 * handleRedirect and handleDeepLink both parse a DeepLink from the response with parseDeepLink and
 * open it through DeeplinkNavigator. They differ in what they return, and only handleDeepLink
 * sends parse failures back through handleError.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.extensions

import android.content.Context
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.exception.NoInternetException
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.parseDeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback.ContextScreenCallback
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenFlowListener
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Response

internal object ResultHandlers {

    @Suppress("Unused")
    internal val TAG = DataResult::class.java.simpleName

    /**
     * Both optional arguments default to null. Any throwable other than NoInternetException,
     * including none at all, takes the generic branch, so the listener is told of the error in
     * every case.
     */
    fun handleError(
        presenterCallbacks: ScreenFlowListener,
        response: Response<*>? = null,
        e: Throwable? = null
    ): Result<*> {
        if (e is NoInternetException) {
            val errorResponse = e.errorResponse
            // The listener gets the exception's own ErrorResponse, and the same exception is
            // returned, so callers can tell a connectivity failure apart from other failures.
            presenterCallbacks.onScreenError(errorResponse)
            return Result.failure<NoInternetException>(e)
        } else {
            val errorResponse = ErrorResponse(
                "handleError",
                null,
                null,
                null,
                "00",
                null,
                null
            )
            presenterCallbacks.onScreenError(errorResponse)
            // When no response is passed, as from handleDeepLink, response?.code() shows up as
            // null in the message.
            return Result.failure<Exception>(Exception("Request failed with code: %s ${response?.code()}"))
        }
    }

    fun handleRedirect(
        context: Context,
        response: Response<*>,
        trackingInfo: TrackingInfo
    ): Result<*> {
        val deeplink = parseDeepLink(response, trackingInfo)
        // Navigation only starts on a successful parse, so the getOrElse fallback is never used
        // here.
        if (deeplink.isSuccess) {
            DeeplinkNavigator.openDeepLink(context, deeplink.getOrElse { DeepLink("", false) })
            // A redirect is reported as a success carrying REDIRECT status and null data, not as
            // an error.
            return Result.success(
                DataResult(
                    status = Status.REDIRECT,
                    data = null
                )
            )
        }
        // On a failed parse, the parse exception is returned and the listener is not notified,
        // unlike in handleDeepLink.
        return Result.failure<DataResult<Any?>>(
            deeplink.exceptionOrNull()
                ?: BillPaymentsException.InvalidDeeplinkErrorException("Invalid deeplink error [handleRedirect]")
        )
    }


    /**
     * presenterCallbacks must be a ContextScreenCallback, because its context is taken by a hard
     * cast that throws ClassCastException otherwise.
     */
    fun handleDeepLink(
        presenterCallbacks: ScreenFlowListener,
        response: Response<*>,
        trackingInfo: TrackingInfo
    ): Result<*> {
        // The returns inside fold's lambdas leave handleDeepLink itself, which is allowed because
        // fold is inline.
        parseDeepLink(response, trackingInfo).fold(onSuccess = {
            DeeplinkNavigator.openDeepLink(
                (presenterCallbacks as ContextScreenCallback).context,
                it
            )
            return Result.success(Unit)
        }, onFailure = {
            return handleError(presenterCallbacks, null, it)
        })
    }
}
