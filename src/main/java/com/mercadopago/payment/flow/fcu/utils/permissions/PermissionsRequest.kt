/*
 * A closed set of permission groups; each maps to a fixed permission list, and
 * NoPermissionsRequest maps to none.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions

internal sealed class PermissionsRequest {
    object LocationRequest2 : PermissionsRequest()
    object CameraRequest : PermissionsRequest()
    object BluetoothOnlyRequest : PermissionsRequest()
    object BluetoothAndLocationRequest : PermissionsRequest()
    object NoPermissionsRequest : PermissionsRequest()
}
