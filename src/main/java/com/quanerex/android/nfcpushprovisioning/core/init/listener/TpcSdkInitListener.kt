/*
 * Turns the SDK's init callbacks into a value a coroutine can wait for: a success or error event
 * completes one deferred result, and awaitResult waits on it with a timeout through
 * awaitResultWithin.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.listener

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.listener.AwaitableListener
import com.quanerex.android.nfcpushprovisioning.core.base.listener.BaseTpcSdkListener
import com.quanerex.android.nfcpushprovisioning.core.base.listener.awaitResultWithin
import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

internal class TpcSdkInitListener : BaseTpcSdkListener(), AwaitableListener {

    /**
     * Completes only once, so whichever event arrives first decides the result; any later complete
     * call returns false and is ignored.
     */
    private val resultDeferred = CompletableDeferred<InitResult>()

    override suspend fun awaitResult(timeout: Long, context: CoroutineContext) =
        awaitResultWithin(timeout, context)

    override val result: CompletableDeferred<InitResult> get() = resultDeferred

    override fun onStarted() {
        Log.debug(TAG)
    }

    override fun onSuccessEvent(tpcSdkResult: OperationResult.Success) {
        Log.debug(TAG)
        // The safe cast turns successData that is missing or not a Boolean into a null payload
        // instead of throwing.
        resultDeferred.complete(InitResult.Success(tpcSdkResult.successData as? Boolean))
    }

    override fun onErrorEvent(tpcSdkResult: OperationResult.Failure) {
        Log.debug(TAG)
        resultDeferred.complete(InitResult.Error(tpcSdkResult.errorType, tpcSdkResult.message))
    }

    companion object {
        /**
         * Tag for logging purposes.
         */
        const val TAG = "TPCSDKInitListener:: "
    }
}
