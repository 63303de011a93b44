/*
 * Reports whether fine location permission is granted as a one-value cold Flow. A remote feature
 * flag picks the check: the new PermissionManager when the flag is on, the older PermissionChecker
 * with the raw permission string otherwise. Every collection runs the check again on the injected
 * dispatcher.
 */
package com.quanerex.android.wallet.home.permissions

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.permission.permissions.PermissionChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("DEPRECATION")
class PermissionProvider(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val permissionUtils: PermissionChecker = PermissionChecker(),
    private val permissionManager: PermissionManager =
        com.quanerex.android.mobile_permissions.permissions.PermissionManager(context)
) {

    /**
     * Nothing is cached, so each collector gets the state read at collection time. With false
     * passed as the fallback, the legacy path is used whenever the flag does not turn the
     * migration on.
     */
    fun observeLocationPermission(): Flow<Boolean> = flow {
        val hasPermission = if (
            FeatureFlagChecker.isFeatureEnabled(
                WALLET_HOME_PERMISSIONS_MIGRATION,
                false
            )
        ) {
            permissionManager.hasPermission(Permission.AccessFineLocation)
        } else {
            permissionUtils.checkPermission(context, ACCESS_FINE_LOCATION)
        }
        emit(hasPermission)
    }.flowOn(dispatcher)

    companion object {
        private const val ACCESS_FINE_LOCATION: String = "android.permission.ACCESS_FINE_LOCATION"

        // Public so other code can refer to the same remote flag key.
        const val WALLET_HOME_PERMISSIONS_MIGRATION: String = "permission_migration_home_enabled"
    }
}
