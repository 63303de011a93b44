/*
 * Builds a new PrepaidDetailViewModel on each invoke, wiring a fresh repository over the provided
 * API service and passing the stored query parameter through unchanged, even when null.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidNetworkModule
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi

class SwitchingSupplier(private val fromQueryParam: String?) : Function0<PrepaidDetailViewModel> {
    override fun invoke(): PrepaidDetailViewModel {
        // The cast throws ClassCastException if the provided service is not a PrepaidApi.
        val api = PrepaidNetworkModule.provideApiService() as PrepaidApi
        val repository = PrepaidDetailRepository(api, SiteIdProviderImpl())
        return PrepaidDetailViewModel(repository, fromQueryParam)
    }
}
