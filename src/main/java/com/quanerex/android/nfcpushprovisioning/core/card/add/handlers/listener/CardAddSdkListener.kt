/*
 * Bridges SDK callbacks into a coroutine result. Success and error events both record the outcome
 * in the shared AddCardResultHolder and then complete a per-instance deferred, which callers can
 * await through the AwaitableListener contract.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.listener.AwaitableListener
import com.quanerex.android.nfcpushprovisioning.core.base.listener.BaseTpcSdkListener
import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResultHolder
import kotlinx.coroutines.CompletableDeferred

internal abstract class CardAddSdkListener : BaseTpcSdkListener(), AwaitableListener {

    /**
     * One deferred per listener instance. CompletableDeferred accepts only the first completion,
     * so a later success or error event does not change what awaiters receive, although it still
     * overwrites the shared holder.
     */
    private val resultDeferred: CompletableDeferred<AddCardResult?> = CompletableDeferred()

    override fun getResult(): CompletableDeferred<AddCardResult?> = resultDeferred

    override fun onSuccessEvent(tpcSdkResult: OperationResult.Success2) {
        Log.d(this, "onSdkSuccess", tpcSdkResult.data)
        // The holder is written before the deferred completes, so a caller resumed by the deferred
        // finds the same outcome in the holder.
        AddCardResultHolder.result = AddCardResult.Success2
        getResult().complete(AddCardResult.Success2)
    }

    override fun onErrorEvent(tpcSdkResult: OperationResult.Failure) {
        Log.d(this, "onSdkError", tpcSdkResult.errorType)
        AddCardResultHolder.result = AddCardResult.Error(
            tpcSdkResult.errorType,
            tpcSdkResult.message
        )
        // A new Error instance is built here, equal by data-class equality to the one stored in
        // the holder.
        getResult().complete(AddCardResult.Error(tpcSdkResult.errorType, tpcSdkResult.message))
    }

    override fun onStarted() {
        Log.d(this, "onSdkStart")
    }
}
