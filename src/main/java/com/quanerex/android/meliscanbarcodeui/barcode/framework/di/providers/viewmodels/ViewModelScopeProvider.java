/*
 * Provides a single static instance created eagerly, and no other can be constructed.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.viewmodels;

public final class ViewModelScopeProvider {
    public static final ViewModelScopeProvider instance = new ViewModelScopeProvider();

    private ViewModelScopeProvider() {
    }
}
