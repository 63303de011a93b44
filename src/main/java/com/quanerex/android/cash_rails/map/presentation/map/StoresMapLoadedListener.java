/*
 * Map-loaded callback that starts the fragment's view model observation, so observers are attached
 * only after the map reports it has loaded.
 */
package com.quanerex.android.cash_rails.map.presentation.map;

import com.quanerex.android.maps.MapLoadedCallback;

import java.io.Serializable;

public final class StoresMapLoadedListener implements MapLoadedCallback, Serializable {
    public final StoresMapFragment fragment;

    public StoresMapLoadedListener(StoresMapFragment storesMapFragment) {
        this.fragment = storesMapFragment;
    }

    @Override // com.quanerex.android.maps.MapLoadedCallback
    public final void onMapLoaded() {
        StoresMapFragment.Companion companion = StoresMapFragment.companion;
        this.fragment.observeViewModels();
    }
}
