/*
 * Each method returns a flow that emits one result: the outcome of a single remote API call,
 * wrapped by the inherited request helper. Review and screen calls send the session id, while
 * error lookups send the flowId fixed at construction.
 */
package com.quanerex.android.acquisition.prepaid.commons.setup.review

import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.AcquisitionRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import com.quanerex.android.acquisition.prepaid.commons.core.di.DiModule
import kotlinx.coroutines.flow.flow

class ReissueReviewRepository(
    private val diModule: DiModule,
    private val remoteDataSource: AcquisitionRemoteDataSource,
    private val flowId: String
) : BaseRepository() {

    /**
     * Nothing runs when this is called; the API call and the sessionId() read happen anew each
     * time the flow is collected.
     */
    fun postReview(address: String) = flow {
        emit(
            request {
                remoteDataSource.api.postReview(
                    diModule.sessionId(),
                    address
                )
            }
        )
    }

    fun retrieveError(type: String) = flow {
        emit(
            request {
                // This call is keyed by flowId instead of the session id.
                remoteDataSource.api.retrieveError(flowId, type)
            }
        )
    }

    fun retrieveScreen(flowResult: String) = flow {
        emit(
            request {
                remoteDataSource.api.retrieveScreen(
                    diModule.sessionId(),
                    flowResult
                )
            }
        )
    }
}
