/*
 * Keeps one process-wide instance that holds a list of pending page-config providers and a shared
 * page config. The list starts with seven providers, and only LoyaltyPointsPageConfig receives the
 * Context. getInstance builds the instance on the first call, under a lock on the companion
 * object. Later calls return that same instance and ignore their Context argument.
 */
package com.quanerex.android.webkitextensions.mp

import android.content.Context
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.webkitextensions.core.WebkitExtensionsBase
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider
import com.quanerex.android.webkitextensions.mp.config.AddressesPageConfig
import com.quanerex.android.webkitextensions.mp.config.LoyaltySubscriptionPageConfig
import com.quanerex.android.webkitextensions.mp.config.LoyaltyPointsPageConfig
import com.quanerex.android.webkitextensions.mp.config.MyProfilePageConfig
import com.quanerex.android.webkitextensions.mp.config.PrepaidPageConfig
import com.quanerex.android.webkitextensions.mp.config.PrivacyPreferencesPageConfig
import com.quanerex.android.webkitextensions.mp.config.SecuritySettingsPageConfig

class MPWebkitPageManager private constructor(context: Context) : WebkitExtensionsBase() {

    /**
     * Mutable so MPWebkitPageAppConfigurable can remove each entry after registering it. Once that
     * has run, the list is empty.
     */
    val configs: MutableList<WebkitExtensionsConfigProvider> = mutableListOf(
        AddressesPageConfig(),
        LoyaltySubscriptionPageConfig(),
        LoyaltyPointsPageConfig(context),
        PrivacyPreferencesPageConfig(),
        MyProfilePageConfig(),
        SecuritySettingsPageConfig(),
        PrepaidPageConfig()
    )

    /**
     * Replaced with a fresh WebkitPageConfig during configuration, so an earlier reference to it
     * no longer matches the property.
     */
    var pageConfig: WebkitPageConfig = WebkitPageConfig()

    companion object {
        private lateinit var instance: MPWebkitPageManager

        fun getInstance(appContext: Context) =
            synchronized<MPWebkitPageManager>(this) {
                if (!::instance.isInitialized) {
                    instance = MPWebkitPageManager(appContext)
                }
                instance
            }
    }
}
