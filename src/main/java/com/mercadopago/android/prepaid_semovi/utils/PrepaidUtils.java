/*
 * Eagerly created singleton with no other members; the private constructor blocks further
 * instances.
 */
package com.mercadopago.android.prepaid_semovi.utils;

public final class PrepaidUtils {

    public static final PrepaidUtils INSTANCE = new PrepaidUtils();

    private PrepaidUtils() {

    }
}
