/*
 * Holds one static mutable map that every caller shares for tracking parameters.
 */
package com.mercadopago.android.px.business.addons.tracking;

import java.util.LinkedHashMap;

public final class TrackingParams {

    public static final TrackingParams INSTANCE = new TrackingParams();

    public static final LinkedHashMap params = new LinkedHashMap();

    private TrackingParams() {

    }
}
