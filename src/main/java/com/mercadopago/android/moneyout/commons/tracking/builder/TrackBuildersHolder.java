/*
 * Holds no state; the private constructor leaves the static instance field as the only object of
 * this class.
 */
package com.mercadopago.android.moneyout.commons.tracking.builder;

public final class TrackBuildersHolder {

    public static final TrackBuildersHolder instance = new TrackBuildersHolder();

    private TrackBuildersHolder() {
    }
}
