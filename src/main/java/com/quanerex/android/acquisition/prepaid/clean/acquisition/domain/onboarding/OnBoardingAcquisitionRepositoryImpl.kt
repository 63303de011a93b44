/*
 * Wraps two remote onboarding calls in cold Flows. Each call sends the constructor id first,
 * passes its result through the inherited executeRequest and emits it once per collection.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.onboarding

import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.OnBoardingRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.flow

class OnBoardingAcquisitionRepositoryImpl(private val onBoardingRemote: OnBoardingRemoteDataSource,
                                          private val id: String) : BaseRepository() {

    // The parameter named "flow" hides the builder, so it is called by its full name
    fun retrieveScreen(flow: String, redirect: String) =

        kotlinx.coroutines.flow.flow {
            // The flow and redirect arguments follow the id unchanged, in that order.
            emit(executeRequest { onBoardingRemote.service.getScreen(id, flow, redirect) })
        }

    fun retrieveErrorCongrats(type: String) =

        flow {
            emit(executeRequest { onBoardingRemote.service.getErrorCongrats(id, type) })
        }
}
