/*
 * Starts enabled and turns the first back press into a back event for the store list view model.
 */
package com.quanerex.android.cash_rails.map.presentation.stores;

import androidx.activity.OnBackPressedCallback;

public final class StoreListBackCallback extends OnBackPressedCallback {
    public final StoreListFragment fragment;

    public StoreListBackCallback(StoreListFragment storeListFragment) {
        super(true);
        this.fragment = storeListFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before forwarding, so further presses pass to other callbacks until something
        // enables it again.
        setEnabled(false);
        StoreListFragment storeListFragment = this.fragment;
        StoreListFragment.Companion companion = StoreListFragment.companion;
        storeListFragment.getStoreListViewModel().processUiEvent(StoresUiEvent.BackUiEvent.INSTANCE);
    }
}
