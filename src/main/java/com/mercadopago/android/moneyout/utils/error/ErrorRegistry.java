/*
 * Singleton holder for a static LinkedHashMap named errors, which keeps entries in insertion
 * order.
 */
package com.mercadopago.android.moneyout.utils.error;

import java.util.LinkedHashMap;

public final class ErrorRegistry {
    public static final ErrorRegistry Instance = new ErrorRegistry();

    private ErrorRegistry() {}
    public static final LinkedHashMap errors = new LinkedHashMap();
}
