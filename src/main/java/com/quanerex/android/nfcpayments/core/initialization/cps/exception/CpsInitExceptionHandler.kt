package com.quanerex.android.nfcpayments.core.initialization.cps.exception

import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsInitTrackerImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.tracks.CpsTrack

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
class CpsInitExceptionHandler(
    val cpsInitErrorHandlerInvoker: CpsInitErrorResolver,
    val cpsInitTracker: CpsTrack = CpsInitTrackerImpl()
) : CpsException {

    /**
     * The companion is empty, but declaring it lets companion extension functions be attached to
     * CpsInitExceptionHandler.
     */
    companion object
}
