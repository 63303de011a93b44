/*
 * Wraps the FAQ root call in a Flow. Each collection of retrieveFaqs calls getFaqRoot through
 * BaseRepository.executeCall, using the constructor's id and the given type, and emits that single
 * Response.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqRoot

import com.quanerex.android.acquisition.prepaid.clean.commons.data.remote.FaqRootRemoteSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import com.quanerex.android.acquisition.prepaid.commons.faq.model.RootFaqDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class FaqRootRepositoryImpl(
        private val remoteSource: FaqRootRemoteSource,
        private val id: String
) : BaseRepository() {

    /**
     * The flow is cold: nothing is requested until it is collected, and collecting it twice makes
     * two calls.
     */
    fun retrieveFaqs(type: String): Flow<Response<RootFaqDTO>> = flow {
        emit(executeCall { remoteSource.service.getFaqRoot(id, type) })
    }
}
