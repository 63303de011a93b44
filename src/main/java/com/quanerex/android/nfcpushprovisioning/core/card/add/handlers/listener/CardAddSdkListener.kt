/*
 * Turns the add-card SDK listener callbacks into an awaitable AddCardResult. A success or error
 * event first records the result in CardAddResultHolder and then completes a single
 * CompletableDeferred, which callers read through the result property. onStarted only logs.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.listener.AwaitableListener
import com.quanerex.android.nfcpushprovisioning.core.base.listener.BaseTpcSdkListener
import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.CardAddResultHolder
import kotlinx.coroutines.CompletableDeferred

abstract class CardAddSdkListener : BaseTpcSdkListener(), AwaitableListener {

    /**
     * Created once per listener instance, so only the first completion is kept and later complete
     * calls leave it unchanged, while CardAddResultHolder is still overwritten by every event.
     */
    private val resultDeferred: CompletableDeferred<AddCardResult?> = CompletableDeferred()

    override val result: CompletableDeferred<AddCardResult?> get() = resultDeferred

    override fun onSuccessEvent(tpcSdkResult: OperationResult.Success) {
        Log.debug("onSdkSuccess")
        CardAddResultHolder.setResult(AddCardResult.Success2)
        result.complete(AddCardResult.Success2)
    }

    /**
     * The failure's error type and message are copied into two equal but separate Error instances,
     * one for the holder and one for the deferred.
     */
    override fun onErrorEvent(tpcSdkResult: OperationResult.Failure) {
        Log.debug("onSdkError")
        CardAddResultHolder.setResult(AddCardResult.Error(
            tpcSdkResult.errorType,
            tpcSdkResult.message
        ))
        result.complete(AddCardResult.Error(tpcSdkResult.errorType, tpcSdkResult.message))
    }

    override fun onStarted() {
        Log.debug("onSdkStart")
    }
}
