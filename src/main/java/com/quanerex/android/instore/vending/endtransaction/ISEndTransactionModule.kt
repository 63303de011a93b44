/*
 * Runs the end-transaction use case on the IO dispatcher in a new coroutine scope and reports the
 * outcome to a VisualResultHandler. A throwable caught in the launch body becomes a result with
 * status 1, so the callback still hears about failures.
 */
package com.quanerex.android.instore.vending.endtransaction

import com.quanerex.android.instore.checkout.processor.visual.VisualResultHandler
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleParameters
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ISEndTransactionModule(private val endTransactionUseCase: EndTransactionObserver) {
    /**
     * Each call overwrites this, so only the latest launch stays reachable here.
     */
    var job: Job? = null

    fun doEndTransaction(
        parameters: VendingEndTransactionModuleParameters,
        callback: VisualResultHandler
    ) {
        // The EndTransactionExceptionHandler receives only exceptions that escape the try block,
        // such as one thrown by the callback inside the catch.
        job = CoroutineScope(
            Dispatchers.IO + EndTransactionExceptionHandler(
                CoroutineExceptionHandler.Key,
                callback,
                this
            )
        )
            .launch {
                try {
                    val result = endTransactionUseCase.doEndTransaction(parameters)
                    // If onResult itself throws, the catch below calls the callback a second time,
                    // now with status 1.
                    callback.onResult(result)
                } catch (e: Throwable) {
                    // 1 marks a failed end transaction
                    callback.onResult(VendingEndTransactionModuleResult(1))
                }
            }
    }
}
