/*
 * Reads the stored withdraw id and default retry time, runs the status poll in a child coroutine,
 * waits for it, and returns the state the poll left in the shared reference.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.quanerex.android.cashout.domain.qrprocessing.ProcessingState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.checkStatusOrderBlock(checkStatusOrderUseCase: GetCheckStatusOrderUseCase) : ProcessingState? {

    val withdrawId = checkStatusOrderUseCase.cashoutPreference.sharedPreferences.getLong(
        "cashout_witdraw_id",
        0
    )
    val retryTimeDefault = checkStatusOrderUseCase.cashoutPreference.sharedPreferences.getLong(
        "cashout_retry_time",
        0
    )

    val result = Ref.ObjectRef<ProcessingState>()
    // Starting as IdleState means a poll that ends without a final status returns IdleState rather
    // than null.
    result.element = ProcessingState.IdleState

    val checkStatus = this.launch {
        checkStatusLoop(
            checkStatusOrderUseCase = checkStatusOrderUseCase,
            withdrawId = withdrawId,
            result = result,
            retryTimeDefault = retryTimeDefault
        )
    }
    checkStatus.join()
    return result.element
}
