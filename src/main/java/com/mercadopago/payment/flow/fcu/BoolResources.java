/*
 * Four named int values held as mutable static fields in a class that cannot be instantiated.
 */
package com.mercadopago.payment.flow.fcu;

public final class BoolResources {
    public static int default_circle_indicator_centered_point = 2131034116;
    public static int default_circle_indicator_snap_point = 2131034118;

    public static int isTablet = 2131034126;
    public static int isTabletLandscape = 2131034127;

    private BoolResources() {
    }
}
