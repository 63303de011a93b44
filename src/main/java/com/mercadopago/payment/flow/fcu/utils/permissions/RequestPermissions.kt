/*
 * Pairs each permission name used by this module with the permission library's matching value,
 * which toPermissionArray reads to build request arrays.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions

import com.quanerex.android.mobile_permissions.permissions.Permission

enum class RequestPermissions(val permission: Permission) {
    BLUETOOTH_CONNECT(Permission.BluetoothConnect),
    BLUETOOTH_SCAN(Permission.BluetoothScan),
    BLUETOOTH_ADVERTISE(Permission.BluetoothAdvertise),
    ACCESS_FINE_LOCATION(Permission.AccessFineLocation),
    ACCESS_COARSE_LOCATION(Permission.AccessCoarseLocation),
    ACCESS_CAMERA(Permission.Camera)
}
