/*
 * Builds the router's view model, wiring an onboarding repository over a network source and an
 * initiative cache, plus a holder over the initiative network API. A remote feature flag picks the
 * cache kind, and it is read again each time create runs.
 */
package com.quanerex.android.ou.onboarding_unificado.router

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.ou.onboarding_unificado.data.repository.OURepository
import com.quanerex.android.ou.onboarding_unificado.data.repository.OURepositoryHolder
import com.quanerex.android.ou.onboarding_unificado.data.source.cache.CacheInitiativeDataSource
import com.quanerex.android.ou.onboarding_unificado.data.source.cache.OUInitiativeStatusLocalStorageCache
import com.quanerex.android.ou.onboarding_unificado.data.source.network.InitiativeNetworkApi
import com.quanerex.android.ou.onboarding_unificado.data.source.network.NetworkStatusSource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object OURouterFactories {
    class OURouterViewModelFactory(
        private val context: Context
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because T is erased; modelClass is never read, so an
         * OURouterViewModel is returned for any requested class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val cachingEnabled = FeatureFlagChecker
                .isFeatureEnabled(context, "sx_ou_status_caching_enabled", false)
            // With caching on, entries expire after 24 × 3600 × 1000 = 86,400,000 ms; with it off,
            // CacheInitiativeDataSource is used instead.
            return OURouterViewModel(
                onboardingDataRepository = OURepository(
                    networkStatusDataSource = NetworkStatusSource(),
                    cacheInitiativeDataSource = if (cachingEnabled) OUInitiativeStatusLocalStorageCache(
                        cacheExpirationInMillis = 24L * 3600 * 1000 // 24 hours
                    ) else CacheInitiativeDataSource()
                ),
                initiativeDataRepository = OURepositoryHolder(InitiativeNetworkApi())
            ) as T
        }
    }
}
