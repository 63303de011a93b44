/*
 * Turns a permission request kind into its list of permission enum values, and that list into the
 * permission library's array form. BasePermissionDelegate passes these arrays to status checks and
 * to requests.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions

import com.quanerex.android.mobile_permissions.permissions.Permission

/**
 * Defined on a nullable receiver so that an unset request maps to an empty list, the same as
 * NoPermissionsRequest.
 */
internal fun PermissionsRequest?.toRequestPermissions(): List<RequestPermissions> = when (this) {
    PermissionsRequest.LocationRequest2 ->
        listOf(RequestPermissions.ACCESS_FINE_LOCATION, RequestPermissions.ACCESS_COARSE_LOCATION)
    PermissionsRequest.CameraRequest ->
        listOf(RequestPermissions.ACCESS_CAMERA)
    PermissionsRequest.BluetoothOnlyRequest ->
        listOf(
            RequestPermissions.BLUETOOTH_SCAN,
            RequestPermissions.BLUETOOTH_CONNECT,
            RequestPermissions.BLUETOOTH_ADVERTISE
        )
    // The combined request is the three bluetooth entries followed by the two location entries,
    // five in all.
    PermissionsRequest.BluetoothAndLocationRequest ->
        listOf(
            RequestPermissions.BLUETOOTH_SCAN,
            RequestPermissions.BLUETOOTH_CONNECT,
            RequestPermissions.BLUETOOTH_ADVERTISE,
            RequestPermissions.ACCESS_FINE_LOCATION,
            RequestPermissions.ACCESS_COARSE_LOCATION
        )
    PermissionsRequest.NoPermissionsRequest,
    null ->
        emptyList()
}

/**
 * Keeps the list's order and any duplicates, and maps each entry to its library permission.
 */
internal fun List<RequestPermissions>.toPermissionArray(): Array<Permission> = this
    .map {
        it.permission
    }.toTypedArray()
