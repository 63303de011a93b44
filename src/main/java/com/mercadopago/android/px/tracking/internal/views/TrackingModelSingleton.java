/*
 * Offers one shared instance of a TrackingMapModel subclass with no fields of its own through
 * INSTANCE, created when the class loads; the private constructor prevents further instances.
 */
package com.mercadopago.android.px.tracking.internal.views;

import com.mercadopago.android.px.tracking.internal.model.TrackingMapModel;

public final class TrackingModelSingleton extends TrackingMapModel {
    /** Singleton holder. */
    public static final TrackingModelSingleton INSTANCE = new TrackingModelSingleton();

    /** Singleton constructor. */
    private TrackingModelSingleton() {
        super();
    }
}
