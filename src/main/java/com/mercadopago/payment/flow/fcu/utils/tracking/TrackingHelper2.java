/*
 * Singleton reached through INSTANCE; the private constructor blocks other instances.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking;

public final class TrackingHelper2 {
    public static final TrackingHelper2 INSTANCE = new TrackingHelper2();

    private TrackingHelper2() {
    }
}
