/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingSession {

    public static final TrackingSession instance = new TrackingSession();

    private TrackingSession() {
    }
}
