/*
 * Holds one shared instance built at class load, and its private constructor prevents further
 * instances.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.viewmodels;

public final class ViewModelFactoryProvider {
    public static final ViewModelFactoryProvider instance = new ViewModelFactoryProvider();

    private ViewModelFactoryProvider() {
    }
}
