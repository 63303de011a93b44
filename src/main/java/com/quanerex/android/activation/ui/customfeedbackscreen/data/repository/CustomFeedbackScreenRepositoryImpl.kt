/*
 * Implements the feedback repository by filling the service call from ProductSpec plus fixed
 * feature and path values, wrapped in makeSafeRequest.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.repository

import com.quanerex.android.acquisition.commons.clean.domain.makeSafeRequest
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.CustomFeedbackScreenResponse
import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.service.CustomFeedbackScreenService
import com.quanerex.android.activation.ui.customfeedbackscreen.domain.repository.CustomFeedbackRepository
import retrofit2.Response

class CustomFeedbackScreenRepositoryImpl(
    private val service: CustomFeedbackScreenService,
    private val productSpec: ProductSpec
) : CustomFeedbackRepository {

    /**
     * The nullable return means callers must handle null as well as non-success responses.
     */
    override suspend fun getInformationCustomFeedbackScreen(): Response<CustomFeedbackScreenResponse>? =
        makeSafeRequest {
            // Product name, site id and extra query data are read from productSpec on every call
            // and not cached, while feature and path are always "unlock" and "custom-screen".
            service.fetchCustomFeedbackScreen(
                productSpec.productName,
                productSpec.siteId,
                "unlock",
                "custom-screen",
                productSpec.flow.extraData
            )
        }

    companion object {
    }
}
