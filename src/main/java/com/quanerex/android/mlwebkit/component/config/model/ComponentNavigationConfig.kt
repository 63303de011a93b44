package com.quanerex.android.mlwebkit.component.config.model

import com.quanerex.android.mlwebkit.component.navigation.OnServerRedirectionEvent
import com.quanerex.android.mlwebkit.component.navigation.launcher.SameAppLauncher

/**
 * This class configures navigation capabilities for MLWebKit Component,
 * specifically, deep link clicks and external client redirects (intents).
 * By default, both types of navigation are enabled.
 *
 * @property isDeepLinkNavigationEnabled enables/disables navigation triggered by a deep link click.
 * @property isNativeUrlNavigationEnabled enables/disables navigation to URL schemes besides http and https.
 */
data class ComponentNavigationConfig(
    val isDeepLinkNavigationEnabled: Boolean = true,
    val isNativeUrlNavigationEnabled: Boolean = true,
    val sameAppLauncher: SameAppLauncher? = null,
    val onServerRedirection: OnServerRedirectionEvent? = null
)
