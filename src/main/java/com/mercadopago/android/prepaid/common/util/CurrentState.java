package com.mercadopago.android.prepaid.common.util;

/**
 * CurrentState
 * <br>
 * Singleton holder for a static string value.
 */
public final class CurrentState {

    public static final CurrentState instance;
    /**
     * Mutable static, not final; null until something assigns it.
     */
    public static String cachedValue;

    private CurrentState() {}

    static {
        instance = new CurrentState();
    }
}
