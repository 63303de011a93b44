package com.quanerex.android.nfcpayments.core.initialization.cps.listener

import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode
import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState
import com.welrotec.mfs.mwsdk.sdkconfig.c
import com.welrotec.mfs.mwsdk.sdkconfig.d
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorMapper
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.awaitWithTimeout
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * Implementation of the [c] interface for handling the initialization process
 * of the NFC payments SDK. This class listens for progress, success, and error
 * events during the initialization and completes the result accordingly.
 *
 * @property cpsInitErrorHandlerInvoker The error resolver responsible for handling errors
 * during initialization.
 * @property result The completable result that resolves when initialization is complete.
 */
internal class CpsInitListener(
    private val cpsInitErrorHandlerInvoker: CpsInitErrorResolver,
    override val result: CompletableDeferred<Any?> = CompletableDeferred()
) : c, TimeoutRunner {

    /**
     * The value awaited here is whatever d or c hands to result.
     */
    override suspend fun runWithTimeout(timeoutMillis: Long, context: CoroutineContext): Any? {
        return awaitWithTimeout(timeoutMillis, context)
    }

    /**
     * Called when the progress of the SDK setup changes.
     *
     * @param state The current progress state of the SDK setup.
     * @param status Status message related to the progress.
     */
    override fun b(state: SDKSetupProgressState?, status: String?) {
        Objects.toString(state)
        Log.debug("NFC-INIT")
    }

    /**
     * Called when an error occurs during the initialization process.
     *
     * @param sdkSetupErrorModel The error model containing details about the error.
     */
    override fun c(sdkSetupErrorModel: d?) {
        // A null model gives a null code, and the nullable cast accepts it; a non-null code of
        // another type throws ClassCastException.
        val errorCode = sdkSetupErrorModel?.errorCode as SDKInitializeErrorCode?
        val errorDescription = CpsInitErrorMapper.errorCodeMap[errorCode] as CpsInitErrorCode?
        // When the resolver returns null, the fallback means a failure action is still delivered,
        // so the waiter gets a value instead of running out its timeout.
        val errorHandler = cpsInitErrorHandlerInvoker.resolve(errorDescription) ?: CpsInitAction.ReturnFailure
        result.complete(errorHandler)
    }

    /**
     * Called when the initialization process is completed successfully.
     */
    override fun d() {
        // Success carries no payload, so every completion reports the same ReturnSuccess action.
        result.complete(CpsInitAction.ReturnSuccess)
    }
}
