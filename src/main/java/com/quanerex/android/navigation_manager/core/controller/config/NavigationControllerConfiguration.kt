/*
 * Bundles the router mapping, the web fragment provider, an optional bridge and the internal
 * deeplink flag that a navigation controller is built from.
 */
package com.quanerex.android.navigation_manager.core.controller.config

import com.quanerex.android.navigation_manager.core.model.RouterMapperConfiguration
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider

/**
 * As a data class, its copy() can swap one field, such as the router mapping, and keep the rest;
 * the deeplink flag defaults to off and the bridge to null.
 */
data class NavigationControllerConfiguration(
    val routerMapperConfiguration: RouterMapperConfiguration,
    val webKitFragmentProvider: WebKitFragmentProvider,
    val navigableBridge: BaseNavigationBridge? = null,
    val isInternalNavigationDeeplinkEnabled: Boolean = false,
)
