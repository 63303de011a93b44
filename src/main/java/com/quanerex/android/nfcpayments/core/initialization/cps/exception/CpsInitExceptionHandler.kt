package com.quanerex.android.nfcpayments.core.initialization.cps.exception

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsInitTrackerImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsTrack
import kotlinx.coroutines.TimeoutCancellationException

/**
 * The [CpsInitExceptionHandler] class implements the [CpsException] interface.
 *
 * It holds the error handling mechanism and the [CpsTrack] used by the CPS initialization process.
 *
 * @property cpsInitErrorHandlerInvoker An instance of [CpsInitErrorResolver], which is responsible for resolving errors
 *   that occur during initialization.
 * @property cpsInitTracker An instance of [CpsTrack].
 *   By default, it uses an instance of [CpsInitTrackerImpl].
 */
internal class CpsInitExceptionHandler(
    val cpsInitErrorHandlerInvoker: CpsInitErrorResolver,
    val cpsInitTracker: CpsTrack = CpsInitTrackerImpl()
) : CpsException {

    /**
     * A timeout of the SDK's answer is tracked as TIMEOUT, any other failure as UNKNOWN; the
     * resolver's handlers then decide the action, and a code no handler takes gives ReturnFailure.
     */
    override fun handleException(throwable: Throwable): CpsInitAction {
        val code = if (throwable is TimeoutCancellationException) CpsInitErrorCode.TIMEOUT else CpsInitErrorCode.UNKNOWN
        cpsInitTracker.trackError(code, throwable.message)
        return cpsInitErrorHandlerInvoker.resolve(code) ?: CpsInitAction.ReturnFailure
    }

    /**
     * The companion is empty, but declaring it lets companion extension functions be attached to
     * CpsInitExceptionHandler.
     */
    companion object
}
