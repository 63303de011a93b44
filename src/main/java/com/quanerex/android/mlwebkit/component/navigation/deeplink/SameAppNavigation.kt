/*
 * Routes same-app deeplinks to a launcher: a custom launcher from the navigation config wins,
 * otherwise the injected default is used, and the chosen launcher both opens the uri and handles
 * redirection notification.
 */
package com.quanerex.android.mlwebkit.component.navigation.deeplink

import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.component.navigation.launcher.SameAppLauncher

class SameAppNavigation(
    private val config: WebkitComponentConfig,
    private val defaultSameAppLauncher: SameAppLauncher
) : DeeplinkNavigator {
    private val sameAppNavigationType = NavigationTypeEnum.SAME_APP

    override fun getNavigationType() =
        sameAppNavigationType

    override fun openDeeplink(uri: Uri, shouldNotifyRedirection: Boolean) {
        val targetLauncher = config.componentNavigationConfig.sameAppLauncher
        val navigationType = sameAppNavigationType
        // The elvis fallback runs only when no custom launcher is configured, because launch
        // returns Unit, which is never null.
        targetLauncher?.launch(uri, navigationType, shouldNotifyRedirection) ?: defaultSameAppLauncher.launch(
            uri,
            navigationType,
            shouldNotifyRedirection
        )
    }
}
