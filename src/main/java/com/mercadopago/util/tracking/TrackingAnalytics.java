/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingAnalytics {

    public static final TrackingAnalytics instance = new TrackingAnalytics();

    private TrackingAnalytics() {
    }
}
