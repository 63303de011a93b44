/*
 * Adds a tip to an in-store order on the IO dispatcher. It reads the current session id, then
 * passes it with the order id and tip data to the remote tip data source. It reaches that source
 * by casting the injected repository and its remote source to the concrete classes named below.
 */
package com.quanerex.android.instore.domain.usecase.tips

import com.quanerex.android.instore.data.repository.tips.RemoteTipsRepositoryImpl
import com.quanerex.android.instore.data.repository.tips.TipsSource
import com.quanerex.android.instore.framework.datasource.remote.tips.TipRemoteDataSourceAdapter
import com.quanerex.android.instore.framework.model.tips.NewTipData
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.session.repository.SessionRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddTipToOrderUseCaseAdapter(
    private val tipRepository: TipsSource,
    private val sessionRepository: SessionRepository2
) : TipsQuery {

    suspend fun addTipToOrder(inStoreOrderId: Long, newTipData: NewTipData) = withContext(Dispatchers.IO) {
        // The session id must be non-null, because the !! below throws NullPointerException before
        // any remote call is made.
        val sessionId = (sessionRepository as SessionRepositoryImpl).getOrCreateSession().sessionId
        ((tipRepository as RemoteTipsRepositoryImpl).remoteDataSource as TipRemoteDataSourceAdapter)
            .addTipToOrder(inStoreOrderId, newTipData, sessionId!!)
    }
}
