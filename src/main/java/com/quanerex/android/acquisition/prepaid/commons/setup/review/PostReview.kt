/*
 * Extends the repository with a review post that returns its one response through a cold flow.
 */
package com.quanerex.android.acquisition.prepaid.commons.setup.review

import com.quanerex.android.acquisition.prepaid.activation.model.RedirectUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Posts the review with the given address.
 */
fun RenewalReviewRepository.postReview(address: String): Flow<Response<RedirectUrl>> = flow {
    // Each collection calls the service again, sending the device id with the address.
    emit(execute { dataSource.service.postReview(diModule.deviceId(), address) })
}
