/*
 * Runs one card deletion keyed by a user id string, on the same path as the DigitalCardId
 * executor: deleteAndWait on the deleter, then the inherited mapResult.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult

class UserIdCardDeleteExecutor(
    private val waitDeleter: CardDeleter,
    private val userId: String
): BaseCardDeleteExecutor() {

    private val name = "UserIdCardDeleteExecutor"

    override fun getName(): String = name
    override suspend fun execute(): DeleteResult {
        // A BaseDeleteWaiter is required behind the CardDeleter type; any other deleter makes this
        // cast throw ClassCastException.
        val cardDeleteResult = (waitDeleter as BaseDeleteWaiter).deleteAndWait(userId)
        return mapResult(cardDeleteResult)
    }

}
