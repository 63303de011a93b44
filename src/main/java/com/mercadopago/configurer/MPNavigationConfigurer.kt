/*
 * Plugs navigation setup into Configurable by building and applying a fresh navigation
 * configurable on each configure call.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp_navigation.core.configurable.MPNavigationConfigurable
import com.quanerex.android.mp_tabbar.router.TabBarRouter

class MPNavigationConfigurer : Configurable {
    /**
     * The fallback tab bar activity is given as a class-name string, so the compiler does not
     * check it if that activity is renamed.
     */
    override fun configure(context: Context) = MPNavigationConfigurable(
        catalogFileName = "navigation_catalog.json",
        fallbackTabbarClassName = "com.quanerex.android.mp_tabbar.tabbar.presentation.TabBarActivity",
        routers = listOf(TabBarRouter()),
        lifecycleListeners = listOf(),
    ).configure(context)

    companion object
}
