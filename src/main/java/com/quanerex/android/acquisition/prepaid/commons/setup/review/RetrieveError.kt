/*
 * Fetches the error of the given type and emits it once through a cold flow.
 */
package com.quanerex.android.acquisition.prepaid.commons.setup.review

import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun RenewalReviewRepository.retrieveError(type: String): Flow<Response<CongratsDTO>> = flow {
    // Keyed by the repository's flowId, not the device id.
    emit(execute { dataSource.service.retrieveError(flowId, type) })
}
