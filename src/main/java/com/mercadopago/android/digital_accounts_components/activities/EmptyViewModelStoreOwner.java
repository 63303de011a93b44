/*
 * Provides one shared ViewModelStoreOwner instance that hands out a brand-new, empty
 * ViewModelStore each time it is asked.
 */
package com.mercadopago.android.digital_accounts_components.activities;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EmptyViewModelStoreOwner implements ViewModelStoreOwner {
    public static final EmptyViewModelStoreOwner INSTANCE = new EmptyViewModelStoreOwner();

    private EmptyViewModelStoreOwner() {
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public ViewModelStore getViewModelStore() {
        // A fresh store on every call means no ViewModel is kept between lookups through this
        // owner.
        return new ViewModelStore();
    }
}
