/*
 * Adds two suspend extensions on AppCompatActivity, called from a coroutine: one shows dogfood
 * screens to dogfooders, the other requests notification permission.
 */
package com.mercadopago.configurer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.quanerex.android.dogfooding.configure.core.di.AppModule
import com.quanerex.android.dogfooding.configure.presentation.DogfoodScreens
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.permissionshelper.manager.areNotificationsEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppCompatActivity.launchDogfoodUpdateIfNeeded() {
    // Runs the dogfooder check on Dispatchers.Default, suspending until it returns.
    val isDogfooder = withContext(Dispatchers.Default) {
        AppModule.dogfoodingProvider.isDogfooder()
    }
    // The activity may have stopped during the check, so the screens show only while it is at
    // least STARTED.
    if (isDogfooder && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        DogfoodScreens.show(this)
    }
}

internal suspend fun AppCompatActivity.requestPostNotificationsPermission(permissionOptions: Map<OptionType, String>) {
    // Skips the request when notifications are already enabled.
    if (!areNotificationsEnabled(this)) {
        PermissionManager(this).request(
            permissionOptions,
            Permission.PostNotifications
        )
    }
}
