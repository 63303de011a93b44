/*
 * Fetches the screen for a flow result and emits it once through a cold flow.
 */
package com.quanerex.android.acquisition.prepaid.commons.setup.review

import com.quanerex.android.acquisition.prepaid.acquisition.model.AcquisitionDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun RenewalReviewRepository.retrieveScreen(flowResult: String): Flow<Response<AcquisitionDTO>> = flow {
    // Sends the device id with flowResult, and the call runs again on every collection.
    emit(execute { dataSource.service.retrieveScreen(diModule.deviceId(), flowResult) })
}
