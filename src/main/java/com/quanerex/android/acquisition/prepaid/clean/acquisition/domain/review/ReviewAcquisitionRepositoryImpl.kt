/*
 * Offers the review step's three remote calls as flows, each sending the flow id fixed at
 * construction along with the caller's argument, and each emitting one response produced through
 * the inherited executeRequest.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.review

import com.quanerex.android.acquisition.prepaid.acquisition.model.AcquisitionDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import com.quanerex.android.acquisition.prepaid.activation.model.RedirectUrl
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.AcquisitionRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class ReviewAcquisitionRepositoryImpl(
    private val remote: AcquisitionRemoteDataSource,
    private val flowId: String
) : BaseRepository(), ReviewRepository {

    override fun postReview(address: String): Flow<Response<RedirectUrl>> {
        // The flow is cold, so no request is sent until it is collected, and every new collection
        // sends the request again.
        return flow {
            emit(executeRequest {remote.api.postReview(flowId, address)})
        }
    }

    /**
     * Same single-emission pattern, passing the error type along with the flow id.
     */
    override fun retrieveError(type: String): Flow<Response<CongratsDTO>> {
        return flow {
            emit(executeRequest {remote.api.retrieveError(flowId, type)})
        }
    }

    override fun retrieveScreen(flowResult: String): Flow<Response<AcquisitionDTO>> {
        return flow {
            emit(executeRequest {remote.api.retrieveScreen(flowId, flowResult)})
        }
    }

}
