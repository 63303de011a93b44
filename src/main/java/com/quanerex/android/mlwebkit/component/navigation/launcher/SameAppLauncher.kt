package com.quanerex.android.mlwebkit.component.navigation.launcher

import android.net.Uri
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

/**
 * Main interface to launch a deeplink into the same app.
 * `DefaultSameAppLauncher` opens it with a SafeIntent; a custom implementation
 * may be provided through the navigation config.
 */
fun interface SameAppLauncher {
    /**
     * Each implementation decides whether to notify the redirection listener from
     * shouldNotifyRedirection.
     */
    fun launch(uri: Uri, navType: NavigationTypeEnum, shouldNotifyRedirection: Boolean)
}
