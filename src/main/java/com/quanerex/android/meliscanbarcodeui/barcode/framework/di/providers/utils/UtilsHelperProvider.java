/*
 * Offers one static shared instance, and the private constructor prevents any others.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.utils;

public final class UtilsHelperProvider {
    public static final UtilsHelperProvider instance = new UtilsHelperProvider();

    private UtilsHelperProvider() {
    }
}
