/*
 * Adapts the api-level permission calls onto one PermissionManager, built once from the context
 * and shared by every call. Each request converts the optional config into an options map and the
 * api Permission2 values into the internal permission type before delegating.
 * awaitPermissionResult suspends until the result arrives and maps the statuses back to api types.
 * requestPermissions returns at once, and its result goes through a mapper subscribed on the
 * "PERMISSIONS_RESULT" channel. requestPermissionsForActivity requests nothing itself; it only
 * wraps the caller in a lifecycle observer.
 */
package com.quanerex.android.mobile_permissions.permissions

import android.content.Context
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.sealed.Permission2
import com.quanerex.android.mobile_permissions.permissions.extensions.PermissionResultApiRegistry
import com.quanerex.android.mobile_permissions.permissions.mappers.PermissionApiResultMapper
import com.quanerex.android.mobile_permissions.permissions.mappers.toApiStatusMap
import com.quanerex.android.mobile_permissions.permissions.mappers.toOptionsMap
import com.quanerex.android.mobile_permissions.permissions.mappers.toPermission
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity

class PermissionsApiImpl(context: Context) : PermissionsManager {

    val permissionManager = PermissionManager(context)


    override suspend fun awaitPermissionResult(
        config: PermissionConfig,
        permissions: Array<out com.quanerex.android.mobile_permissions.api.sealed.Permission2>
    ): Map<com.quanerex.android.mobile_permissions.api.sealed.Permission2, PermissionStatusApi> {
        val dataDispatcherConfig = config.toOptionsMap()
        // The internal manager takes a vararg, so the mapped list is turned into a typed array
        // that can be spread with the star operator below.
        val permissionsArray = permissions.map(
            com.quanerex.android.mobile_permissions.api.sealed.Permission2::toPermission
        ).toTypedArray()
        return permissionManager.awaitResult(dataDispatcherConfig, *permissionsArray).toApiStatusMap()
    }

    override fun requestPermissionsForActivity(
        componentActivity: AbstractBarcodeActivity,
        caller: (Map<com.quanerex.android.mobile_permissions.api.sealed.Permission2, PermissionStatusApi>?) -> List<Permission?>?
    ) {
        // The observer is tied to the activity's lifecycle, so any callback to the caller follows
        // that activity's lifecycle events, not this call.
        componentActivity.lifecycle.addObserver(PermissionResultApiRegistry(caller))
    }

    override fun requestPermissions(
        config: PermissionConfig?,
        vararg permissions: com.quanerex.android.mobile_permissions.api.sealed.Permission2
    ) {
        // The result mapper is subscribed before the request is issued, so it is already listening
        // when a result is published; each call registers a new PermissionApiResultMapper.
        DataDispatcher.subscribe(
            "PERMISSIONS_RESULT",
            PermissionApiResultMapper()
        )
        val dataDispatcherConfig = config.toOptionsMap()
        permissionManager.requestPermissions(
            dataDispatcherConfig,
            *permissions.map(com.quanerex.android.mobile_permissions.api.sealed.Permission2::toPermission).toTypedArray()
        )
    }


}
