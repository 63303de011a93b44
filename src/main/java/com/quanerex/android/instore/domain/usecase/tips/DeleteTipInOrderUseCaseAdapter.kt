/*
 * Deletes the tip from an in-store order on the IO dispatcher. It reads the current session id and
 * passes it with the order id to the remote tip data source, reached through the same
 * concrete-class casts as when adding a tip.
 */
package com.quanerex.android.instore.domain.usecase.tips

import com.quanerex.android.instore.data.repository.tips.RemoteTipsRepositoryImpl
import com.quanerex.android.instore.data.repository.tips.TipsSource
import com.quanerex.android.instore.framework.datasource.remote.tips.TipRemoteDataSourceAdapter
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.session.repository.SessionRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTipInOrderUseCaseAdapter(
    private val tipRepository: TipsSource,
    private val sessionRepository: SessionRepository2
) : TipsCommand {

    suspend fun deleteTipInOrder(inStoreOrderId: Long) = withContext(Dispatchers.IO) {
        // A null session id makes the !! below throw before the delete request is sent.
        val sessionId = (sessionRepository as SessionRepositoryImpl).getOrCreateSession().sessionId
        ((tipRepository as RemoteTipsRepositoryImpl).remoteDataSource as TipRemoteDataSourceAdapter)
            .deleteTipInOrder(inStoreOrderId, sessionId!!)
    }
}
