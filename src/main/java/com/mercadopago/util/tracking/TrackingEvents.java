/*
 * Singleton holder with a private constructor; the instance carries no state.
 */
package com.mercadopago.util.tracking;

public final class TrackingEvents {

    public static final TrackingEvents instance = new TrackingEvents();

    private TrackingEvents() {
    }
}
