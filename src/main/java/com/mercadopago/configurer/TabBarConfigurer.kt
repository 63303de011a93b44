/*
 * Sets up navigation and the tab bar at startup. Navigation containers are installed first by
 * running NavigationConfigurator directly. The tab bar config is fetched here unless
 * mp_proxy_tab_bar_refresh_startup is on. Last, the deeplink allow list is filled from
 * NavigationRoutes, which forces its lazy value.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.navigation.NavigationRoutes

/**
 * Initialize and load routes' workflow.
 */
internal class TabBarConfigurer : Configurable {

    override fun configure(context: Context) {

        NavigationConfigurator().configure(context)

        if (!FeatureFlagChecker.isFeatureEnabled("mp_proxy_tab_bar_refresh_startup", false)) {
            TabBarConfigurationManager().fetchTabBarConfig(context)
        }

        DeeplinksInfoProvider.setFromAllowList(NavigationRoutes.allowedRoutesLazy.value as List<String>)
    }
}
