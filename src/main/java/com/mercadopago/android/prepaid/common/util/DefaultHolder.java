/*
 * Provides one instance, created when the class loads, through its static instance field.
 */
package com.mercadopago.android.prepaid.common.util;

public final class DefaultHolder {

    public static final DefaultHolder instance;

    private DefaultHolder() {}

    static {
        instance = new DefaultHolder();
    }
}
