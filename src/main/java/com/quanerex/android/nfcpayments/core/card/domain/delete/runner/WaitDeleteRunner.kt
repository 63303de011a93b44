/*
 * Builds the same chain shape as DeleteRunner, but ends it with a SharedPrefDeleteExecutor instead
 * of the SDK data wipe. That executor gets a local card request repository built from the context
 * and a new AuthenticatedUserIdProvider.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.runner

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.SharedPrefDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.CardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory.DeleteExecutorFactory
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory

internal class WaitDeleteRunner(waitDeleter: CardDeleter, private val context: Context) :
    BaseDeleteRunner(waitDeleter) {

    companion object {}

    /**
     * This is called once per deleteCard call with that call's head executor. Each call builds a
     * new repository and id provider, so only waitDeleter is shared between runs.
     */
    override fun attachExecutors(firstExecutor: BaseCardDeleteExecutor): CardDeleteExecutor {
        val nextExecutor = DeleteExecutorFactory.createDeleteExecutor(waitDeleter)
        val cardLocalRequestRepository = CardLocalRequestRepositoryFactory.createRepository(context)
        val sharedPrefDeleteExecutor = SharedPrefDeleteExecutor(cardLocalRequestRepository, AuthenticatedUserIdProvider())

        // The head must point to the factory executor and that one to the shared-preferences step;
        // the returned head is what the base class runs with execute.
        firstExecutor.next = nextExecutor
        nextExecutor.next = sharedPrefDeleteExecutor

        return firstExecutor
    }
}
