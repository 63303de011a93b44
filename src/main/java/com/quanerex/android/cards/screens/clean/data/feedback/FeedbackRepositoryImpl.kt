/*
 * Fetches feedback screen data by calling FeedbackApi through RequestExecutor on ioDispatcher, IO
 * unless another is passed in.
 */
package com.quanerex.android.cards.screens.clean.data.feedback

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackContract
import com.quanerex.android.cards.screens.utils.RequestExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FeedbackRepositoryImpl(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ApiClient(FeedbackApi::class.java), FeedbackContract {

    /**
     * Builds the path from product name, site id and the feedback segment; screenId and the flow's
     * extraData go into the query.
     */
    override suspend fun getData(screenId: String, productSpec: ProductSpec) =
        RequestExecutor.makeRequest(ioDispatcher) {
            api.getFeedback(
                productSpec.productName,
                productSpec.siteId,
                FEATURE,
                screenId,
                productSpec.flow.extraData
            )
        }
    companion object {
        /**
         * Third path segment, selecting feedback on the shared wrapper route.
         */
        private const val FEATURE = "feedback"
    }
}
