/*
 * Holder of one int constant, set to 0 in a static initializer.
 */
package com.mercadopago.point;

public final class PointConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new PointConstants();
    }

    private PointConstants() {

    }
}
