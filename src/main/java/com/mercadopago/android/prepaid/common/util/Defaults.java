/*
 * Class that cannot be instantiated and holds a shared zero integer default.
 */
package com.mercadopago.android.prepaid.common.util;

public final class Defaults {

    public static final int DEFAULT_INT = 0;

    private Defaults() {}
}
