/*
 * Holds one eagerly created instance, and the private constructor prevents any other instance.
 */
package com.mercadopago.android.isp.point.commons.utils.helpers;

public final class UtilsHelpers {
    public static final UtilsHelpers INSTANCE = new UtilsHelpers();

    private UtilsHelpers() {
    }
}
