/*
 * Fetches the custom feedback screen through the repository's service, using the repository's
 * product spec for site id, product id and headers.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.repository

import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.CustomFeedbackScreenResponse
import retrofit2.Response

class InformationCustomFeedbackScreenCall(private val repository: CustomFeedbackScreenRepositoryImpl) {

    suspend operator fun invoke(): Response<CustomFeedbackScreenResponse> {
        val productSpec = repository.productSpec

        // Only the spec values vary between calls; the two string arguments are fixed.
        return repository.service.fetchCustomFeedbackScreen(
            productSpec.siteId,
            productSpec.productId,
            "unlock",
            "custom-screen",
            productSpec.request.headers
        )
    }
}
