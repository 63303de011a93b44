/*
 * String constants for where a flow started; the private constructor makes INSTANCE the only
 * instance.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker;

public final class TrackingOrigins {

    private TrackingOrigins() {
    }

    public static final TrackingOrigins INSTANCE = new TrackingOrigins();
    public static final String SHORTCUT = "shortcut";
    public static final String MENU = "menu";
}
