/*
 * Holds one style id as a mutable static int in a class that cannot be instantiated.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Styles of the application
 */

public final class StyleResourceIds {

    private StyleResourceIds() {
    }

    public static int softpos_payment_flow_fcu_full_screen_dialog = 2132019257;
}
