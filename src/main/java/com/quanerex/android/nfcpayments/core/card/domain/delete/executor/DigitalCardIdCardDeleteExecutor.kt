/*
 * Runs one card deletion keyed by a DigitalCardId. execute hands the id to the deleter's
 * deleteAndWait and passes what comes back through the inherited mapResult to produce a
 * DeleteResult.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.model.DigitalCardId

class DigitalCardIdCardDeleteExecutor(
    private val waitDeleter: CardDeleter,
    private val digitalCardId: DigitalCardId
): BaseCardDeleteExecutor() {
    private val name = "DigitalCardIdCardDeleteExecutor"
    override fun getName(): String = name

    override suspend fun execute(): DeleteResult {
        // The constructor accepts any CardDeleter, but this cast makes execute throw
        // ClassCastException unless the deleter is a BaseDeleteWaiter.
        val cardDeleteResult = (waitDeleter as BaseDeleteWaiter).deleteAndWait(digitalCardId)
        return mapResult(cardDeleteResult)
    }
}
