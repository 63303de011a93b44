/*
 * Builds the delete chain that the base runner executes. The caller's head executor comes first,
 * then an executor from DeleteExecutorFactory that shares this runner's waitDeleter, and last a
 * WipeCardsExecutor over an SdkDataCleaner made from the context.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.runner

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.WipeCardsExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.CardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory.DeleteExecutorFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner

internal class DeleteRunner(
    waitDeleter: CardDeleter,
    private val context: Context
) : BaseDeleteRunner(waitDeleter) {

    companion object {}

    /**
     * Each deleteCard call creates a new factory executor and cleaner here, so runs never share
     * chain objects. Only the head is returned, so the later links are reachable only through
     * next.
     */
    override fun attachExecutors(firstExecutor: BaseCardDeleteExecutor): CardDeleteExecutor {
        val nextExecutor = DeleteExecutorFactory.createDeleteExecutor(waitDeleter)
        val cacheRepository = SdkDataCleaner.create(context)
        val wipeCardsExecutor = WipeCardsExecutor(cacheRepository)
        // Links are set from head to tail, so the wipe step comes after the factory executor; the
        // wipe executor's own next is not set here.
        firstExecutor.next = nextExecutor
        nextExecutor.next = wipeCardsExecutor

        return firstExecutor
    }
}
