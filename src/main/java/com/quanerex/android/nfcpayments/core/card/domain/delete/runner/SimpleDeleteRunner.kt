package com.quanerex.android.nfcpayments.core.card.domain.delete.runner

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.CardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory.DeleteExecutorFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner

/**
 * Builds the shortest deletion chain: the base runner's first executor followed only by the
 * executor made by DeleteExecutorFactory, with no local-storage or SDK-data step after it.
 */
internal class SimpleDeleteRunner(waitDeleter: CardDeleter) : BaseDeleteRunner(waitDeleter) {

    companion object {
        /**
         * Accepts only a BaseDeleteWaiter, which is narrower than the constructor's CardDeleter
         * parameter.
         */
        fun create(waitDeleter: BaseDeleteWaiter): SimpleDeleteRunner {
            return SimpleDeleteRunner(waitDeleter = waitDeleter)
        }
    }

    /**
     * Sets the factory executor as next of the first one and returns the head, so the chain is
     * exactly two executors long.
     */
    override fun attachExecutors(firstExecutor: BaseCardDeleteExecutor): CardDeleteExecutor {
        val mainExecutor = DeleteExecutorFactory.createDeleteExecutor(waitDeleter)
        firstExecutor.next = mainExecutor

        return firstExecutor
    }
}
