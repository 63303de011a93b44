/*
 * Builds a LoadLastHomeUseCaseImpl from an optional Context by wiring together tab bar items, a
 * repository over shared preferences that runs on the IO dispatcher, and the onboarding cache. A
 * null context still yields a use case, with an empty tab list and null preferences and cache.
 */
package com.quanerex.android.wallet.home.homeproxy.di

import android.content.Context
import com.quanerex.android.home.core.model.TabBarItemDTO
import com.quanerex.android.home.core.utils.TabBarItemMapper
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider
import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingCache
import com.quanerex.android.onboarding.onboarding.di.OnboardingComponent
import com.quanerex.android.wallet.home.homeproxy.data.datasource.local.SharedPreferencesLocalDataSource
import com.quanerex.android.wallet.home.homeproxy.data.repository.HomeProxyRepositoryImpl
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.LoadLastHomeUseCaseImpl
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.TabBarItemsUseCaseImpl
import kotlinx.coroutines.Dispatchers

class HomeProxyModule (
    private val context: Context?
) {

    fun createLoadLastHomeUseCase() : LoadLastHomeUseCaseImpl {

        // Any exception while reading or mapping the tab bar configuration, including a failed
        // cast to ArrayList, falls back to an empty list.
        val list = context
            ?.let { safeContext ->
                runCatching {
                    TabBarItemMapper.toTabBarItemDTOs(
                        TabBarConfigurationProvider.getConfiguration(safeContext).items
                    ) as ArrayList<TabBarItemDTO>
                }.getOrNull()
            } ?: ArrayList()

        val tabBarItemsUseCase = TabBarItemsUseCaseImpl(list)

        // This is null when context is null, and the null is passed on to the data source.
        val sharedPreferences = context?.getSharedPreferences("mp-proxy-shared-preferences", Context.MODE_PRIVATE)

        val homeProxyLocalDataSource = SharedPreferencesLocalDataSource(
            sharedPreferences
        )

        val homeRepository = HomeProxyRepositoryImpl(
            localDataSource = homeProxyLocalDataSource,
            coroutineContext = Dispatchers.IO
        )

        val onboardingLocalAdapter = context?.let {
            // Unlike the tab list, this cast sits outside runCatching, so a type mismatch
            // propagates to the caller.
            OnboardingComponent(context).onboardingCacheRepository as LocalOnboardingCache
        }
        return LoadLastHomeUseCaseImpl(tabBarItemsUseCase, homeRepository, onboardingLocalAdapter)
    }

    companion object

}
