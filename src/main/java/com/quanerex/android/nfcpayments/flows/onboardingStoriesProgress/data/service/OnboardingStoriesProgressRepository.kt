/*
 * Loads the onboarding stories payload through OnboardingStoriesProgressService. By default it
 * uses a service built by RetrofitServiceFactory for a ProductSpec made from the from argument,
 * and passing a service replaces that default.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.OnboardingStoriesProgressDTO
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class OnboardingStoriesProgressRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: OnboardingStoriesProgressService =
        RetrofitServiceFactory.createService(OnboardingStoriesProgressService::class.java, ProductSpec(from))
) : BaseRepository(dispatcher) {
    /**
     * Passes both arguments unchanged to the service and runs the suspend call inside
     * performApiCall from BaseRepository, with the CoreUtils dispatcher given to the constructor.
     * The result is nullable, so callers must handle a missing payload.
     */
    suspend fun getViewsOnboarding(
        isDefaultApp: Boolean,
        deepLinkQueryParams: Map<String, String>
    ): OnboardingStoriesProgressDTO? {
        return performApiCall {
            service.getOnboardingStories(isDefaultApp, deepLinkQueryParams)
        }
    }
}
