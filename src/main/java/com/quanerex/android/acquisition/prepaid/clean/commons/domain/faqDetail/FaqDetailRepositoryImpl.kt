/*
 * Fetches the detail of one FAQ as a cold flow: each collection calls getFaqDetail with the fixed
 * siteId and the given faqId inside BaseRepository's safeCall, then emits that single Response.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqDetail

import com.quanerex.android.acquisition.prepaid.clean.commons.data.remote.FaqRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import com.quanerex.android.acquisition.prepaid.commons.faq.model.FaqRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

internal class FaqDetailRepositoryImpl(
    private val remoteDataSource: FaqRemoteDataSource,
    private val siteId: String
) : FaqDetailRepository,
    BaseRepository() {
    /**
     * Not an override, so callers must hold the concrete type to reach it.
     */
    fun retrieveFaqsDetail(faqId: String): Flow<Response<FaqRow>> = flow {
        emit(safeCall {
            remoteDataSource.api.getFaqDetail(siteId, faqId)
        })
    }
}
