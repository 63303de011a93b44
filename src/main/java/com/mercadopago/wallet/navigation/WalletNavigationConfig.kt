package com.mercadopago.wallet.navigation

import android.net.Uri
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider

/**
 * The wallet's part of the router configuration that BottomBarActivity hands to the navigation
 * controller when no navigation container is set.
 */
object WalletNavigationConfig {

    /**
     * The tab bar elements, one per tab of the configuration stored for the current site and user,
     * its position in that configuration as the element's index. Without a stored configuration
     * there are none. Built again on each read, so a newly stored configuration is seen.
     */
    val interceptors: MutableList<TabBarElement>
        get() {
            val items = TabBarConfigurationProvider.toTabBarItemConfigurations(
                TabBarConfigurationProvider.parseResponse(TabBarConfigurationProvider.getCachedConfigJson())
            )
            return items.mapIndexedNotNull { index, item ->
                // A tab without a deeplink or title can't be routed to.
                val deeplink = item.deeplink ?: return@mapIndexedNotNull null
                val title = item.title ?: return@mapIndexedNotNull null
                TabBarElement(
                    tabId = item.id,
                    position = index,
                    deeplinks = mutableListOf(Uri.parse(deeplink)),
                    title = title,
                    isMultipleInstance = item.isMultipleInstance ?: false,
                )
            }.toMutableList()
        }

    /**
     * The "from" values whose links stay inside the tab bar: the allowed routes.
     */
    @Suppress("UNCHECKED_CAST")
    val redirects: List<String>
        get() = NavigationRoutes.allowedRoutesLazy.value as List<String>
}
