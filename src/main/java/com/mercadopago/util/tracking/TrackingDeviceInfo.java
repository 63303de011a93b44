/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingDeviceInfo {

    public static final TrackingDeviceInfo instance = new TrackingDeviceInfo();

    private TrackingDeviceInfo() {
    }
}
