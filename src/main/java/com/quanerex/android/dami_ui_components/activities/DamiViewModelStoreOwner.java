/*
 * Hands out one static ViewModelStore through one shared owner instance, so every caller of
 * getViewModelStore gets the same store and the view models kept in it.
 */
package com.quanerex.android.dami_ui_components.activities;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DamiViewModelStoreOwner implements ViewModelStoreOwner {

    @Override
    public final ViewModelStore getViewModelStore() {
        return VIEW_MODEL_STORE;
    }

    public static final DamiViewModelStoreOwner INSTANCE = new DamiViewModelStoreOwner();

    public static final ViewModelStore VIEW_MODEL_STORE = new ViewModelStore();

    private DamiViewModelStoreOwner() {
    }
}
