/*
 * Runs a card deletion either for one digital card id or for a user id, then reports the outcome
 * to NfcTracker. Each deleteCard overload makes its own head executor with waitDeleter and passes
 * it to the subclass's attachExecutors, which links the rest of the chain. The overload then calls
 * execute on the returned executor and tracks the result before handing it back unchanged.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.DigitalCardIdCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.UserIdCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.CardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.track.RunnerTrackHolder
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

abstract class BaseDeleteRunner internal constructor(
    protected val waitDeleter: CardDeleter,
    private val runnerTracker: RunnerTrackHolder = RunnerTrackHolder()
) : CardDeleteRunner {
    /**
     * Subclasses must link any further executors behind firstExecutor and return the executor to
     * run; returning firstExecutor keeps the id-based step at the front.
     */
    protected abstract fun attachExecutors(firstExecutor: BaseCardDeleteExecutor): CardDeleteExecutor
    suspend fun deleteCard(digitalCardId: DigitalCardId) : DeleteResult {
        val firstExecutor = DigitalCardIdCardDeleteExecutor(waitDeleter, digitalCardId)
        val deleteExecutor = attachExecutors(firstExecutor)
        
        // The also block tracks the result as a side effect and returns the same DeleteResult, so
        // callers see exactly what the chain produced.
        return deleteExecutor.execute().also { trackResult(it) }
    }

    suspend fun deleteCard(userId: String): DeleteResult {
        val firstExecutor = UserIdCardDeleteExecutor(waitDeleter, userId)
        val deleteExecutor = attachExecutors(firstExecutor)
        
        return deleteExecutor.execute().also { trackResult(it) }
    }

    /**
     * Both events send executorName; only the error event adds errorMessage, under the key
     * error_message.
     */
    private fun trackResult(result: DeleteResult) {
        when (result) {
            is DeleteResult.Success -> {
                NfcTracker.track(
                    "/cards/nfc/enrollment/delete_card/process/success",
                    mapOf("executor_name" to result.executorName)
                )
            }
            is DeleteResult.Failure -> {
                NfcTracker.track(
                    "/cards/nfc/enrollment/delete_card/process/error",
                    mapOf("executor_name" to result.executorName, "error_message" to result.errorMessage)
                )
            }
        }
    }
}
