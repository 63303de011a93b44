/*
 * Bundles the three launchers into one value so they can be passed together.
 */
package com.quanerex.android.mlwebkit.component.navigation.launcher

data class ComponentNavigationLaunchers(
    val deepLinkLauncher: DeepLinkLauncher,
    val inAppBrowserLauncher: InAppBrowserLauncher,
    val webViewDeepLinkLauncher: WebViewDeepLinkLauncher
)
