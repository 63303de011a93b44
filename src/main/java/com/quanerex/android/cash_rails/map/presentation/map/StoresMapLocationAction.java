/*
 * Function0 callback on the stores map whose actionType picks between two actions. Mode 0 rebuilds
 * a store search around the user's last location and emits a retry event. Any other value
 * reapplies accessibility setup unless the map is showing its empty-stores state. Both return
 * Unit.
 */
package com.quanerex.android.cash_rails.map.presentation.map;

import com.google.android.gms.maps.model.LatLng;
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams;
import com.quanerex.android.cash_rails.map.presentation.map.model.StoreMapParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoresMapLocationAction implements Function0 {

    // 0: retry loading the stores around the last location, otherwise configure accessibility
    public final int actionType;
    public final StoresMapFragment fragment;

    public StoresMapLocationAction(StoresMapFragment storesMapFragment, int i) {
        this.actionType = i;
        this.fragment = storesMapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StoresMapFragment storesMapFragment = this.fragment;
        StoreMapParams storeMapParams;
        StoreMapSearchParams buildMapRequest;
        switch (this.actionType) {
            case 0:
                StoresMapFragment.Companion companion = StoresMapFragment.companion;
                LatLng lastLocation = storesMapFragment.getUserLocationViewModel().getLastLocation();
                LatLng searchUserLocation = storesMapFragment.getUserLocationViewModel().getSearchUserLocation();
                // Retry needs both a last location and the static
                // StoresMapFragment.storeMapParams; if either is null, nothing is emitted. A null
                // search location is passed through unchanged.
                if (!(lastLocation == null || (storeMapParams = StoresMapFragment.storeMapParams) == null)) {
                    // The request combines the shared params, the last location and the search
                    // location with the fixed value 3000.0.
                    buildMapRequest = StoresMapFragment.buildMapRequest(storeMapParams, lastLocation, searchUserLocation, 3000.0d);
                    storesMapFragment.emitUiEvent(new StoreMapUiEvent.RetrySeeStoresMapUiEvent(buildMapRequest));
                }
                return unit;
            default:
                StoresMapFragment.Companion companion2 = StoresMapFragment.companion;
                // The current UI state is read from the view model; an empty-stores state skips
                // the accessibility setup.
                if (!(((StoresMapViewModel) storesMapFragment.storesMapViewModel$delegate.getValue()).uiStates().getValue() instanceof MapUiState.ShowStoresEmptyUiState)) {
                    storesMapFragment.configureAccessibility();
                }
                return unit;
        }
    }
}
