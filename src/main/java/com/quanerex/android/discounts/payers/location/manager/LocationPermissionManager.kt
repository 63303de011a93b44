/*
 * Holds what location permission work needs: a context, a PermissionManager and a GpsResolver,
 * each made from the context or the given tracker when not passed in.
 */
package com.quanerex.android.discounts.payers.location.manager

import android.content.Context
import com.quanerex.android.discounts.payers.home.tracking.LocationPermissionsTracker
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

internal class LocationPermissionManager @JvmOverloads constructor(
    private val context: Context,
    locationPermissionsTracker: LocationPermissionsTracker,
    private val permissionManager: PermissionManager = PermissionManager(context),
    private val gpsManager: GpsResolver = GpsResolver(locationPermissionsTracker)
) {

    companion object
}
