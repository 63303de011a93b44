/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingMetrics {

    public static final TrackingMetrics instance = new TrackingMetrics();

    private TrackingMetrics() {
    }
}
