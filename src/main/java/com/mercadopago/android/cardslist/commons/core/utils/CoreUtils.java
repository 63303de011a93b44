/*
 * A singleton with no members other than its eagerly created INSTANCE.
 */
package com.mercadopago.android.cardslist.commons.core.utils;

public final class CoreUtils {
    public static final CoreUtils INSTANCE = new CoreUtils();

    private CoreUtils() {
    }
}
