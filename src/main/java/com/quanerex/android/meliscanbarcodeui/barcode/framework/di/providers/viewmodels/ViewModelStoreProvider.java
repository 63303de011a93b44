/*
 * Exposes one eagerly built shared instance, with construction closed to callers.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.viewmodels;

public final class ViewModelStoreProvider {
    public static final ViewModelStoreProvider instance = new ViewModelStoreProvider();

    private ViewModelStoreProvider() {
    }
}
