/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingBuilder {

    public static final TrackingBuilder instance = new TrackingBuilder();

    private TrackingBuilder() {
    }
}
