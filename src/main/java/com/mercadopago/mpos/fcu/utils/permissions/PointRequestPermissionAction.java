/*
 * Four permission request variants, one of which means no request.
 */
package com.mercadopago.mpos.fcu.utils.permissions;

public enum PointRequestPermissionAction {
    BLUETOOTH_ANDROID_12_LOCATION, BLUETOOTH_ANDROID_12, LOCATION, NO_REQUEST
}
