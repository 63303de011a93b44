/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingLogger {

    public static final TrackingLogger instance = new TrackingLogger();

    private TrackingLogger() {
    }
}
