/*
 * Exposes a single eager instance and forbids other construction.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.utils;

public final class UtilsProvider {
    public static final UtilsProvider instance = new UtilsProvider();

    private UtilsProvider() {
    }
}
