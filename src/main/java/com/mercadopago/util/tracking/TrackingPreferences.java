/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingPreferences {

    public static final TrackingPreferences instance = new TrackingPreferences();

    private TrackingPreferences() {
    }
}
