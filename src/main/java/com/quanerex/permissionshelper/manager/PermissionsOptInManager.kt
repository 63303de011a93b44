/*
 * Exposes the notification opt-in check to the module by delegating to the feature-flag lookup
 * inside a coroutine scope.
 */
package com.quanerex.permissionshelper.manager

import android.content.Context
import com.quanerex.permissionshelper.featureflags.PermissionsFeatureFlags
import kotlinx.coroutines.coroutineScope

object PermissionsOptInManager {

    internal suspend fun isOptInEnabled(context: Context): Boolean = coroutineScope {
        PermissionsFeatureFlags.isNotificationOptInEnabled(context)
    }
}
