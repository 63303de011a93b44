/*
 * Declares the location permission contract implementation, holding a GPS status checker and a
 * permission handler, with no body.
 */
package com.quanerex.android.instore.core.permissions.location

import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler

internal class LocationPermissionCheckerImpl(
    private val gpsStatusChecker: LocationPermissionMarker,
    private val permissionFacade: PermissionHandler
) : LocationPermissionContract
