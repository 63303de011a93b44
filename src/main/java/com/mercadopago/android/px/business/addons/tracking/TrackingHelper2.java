/*
 * Holds a single shared instance and allows no other instances.
 */
package com.mercadopago.android.px.business.addons.tracking;

public final class TrackingHelper2 {

    public static final TrackingHelper2 INSTANCE = new TrackingHelper2();

    private TrackingHelper2() {
    }
}
