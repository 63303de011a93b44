/*
 * Links executors into a chain through next. mapResult converts a CardDeleteResult into a
 * DeleteResult and delegates to the successor when no card was found.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base

import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult

abstract class BaseCardDeleteExecutor: CardDeleteExecutor {

    /**
     * Set by whoever assembles the chain before execute runs; null marks the last link.
     */
    var next: BaseCardDeleteExecutor? = null

    suspend fun executeNext(): DeleteResult {
        // With no successor, for example a UserIdCardDeleteExecutor whose next is null receiving
        // NO_CARD_ID_PRESENT, the result is Failure("UserIdCardDeleteExecutor", "Last executor
        // failed").
        return next?.execute()  ?: DeleteResult.Failure(getName(), "Last executor failed")
    }

    // A missing or unknown card id hands the deletion over to the next executor in the chain.
    suspend fun mapResult(result: CardDeleteResult): DeleteResult {
        return when(result) {
            CardDeleteResult.UNKNOWN_DIGITAL_CARD_ID, CardDeleteResult.NO_CARD_ID_PRESENT -> executeNext()
            CardDeleteResult.SUCCESS -> DeleteResult.Success(getName())
            // Timeouts and connection errors produce the same message, so callers cannot tell them
            // apart.
            CardDeleteResult.CONNECTION_ERROR, CardDeleteResult.TIMEOUT -> DeleteResult.Failure(getName(), "Connection error")
            else -> DeleteResult.Failure(getName(), "Unknown")
        }
    }


}
