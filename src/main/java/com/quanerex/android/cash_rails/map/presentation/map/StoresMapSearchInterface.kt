package com.quanerex.android.cash_rails.map.presentation.map

import android.location.Location
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.cash_rails.commons.utils.Generated
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.SimpleSearchInterface
import com.google.android.gms.maps.model.LatLngBounds

class StoresMapSearchInterface(
    private val fragment: StoresMapFragment
) : SimpleSearchInterface() {

    override fun onNewQuery(query: String) {
        // this callback is not used
    }

    override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {
        // this callback is not used
    }

    @Generated
    override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
        /**
         * Once a new area is searched, update the list of stores with the query from the new area
         */
        fragment.binding?.mapView?.apply {
            val userPrevLocation = fragment.userLocationViewModel.currentUserLocation
            val newQuery = visibleRegion.center
            val bounds = visibleRegion
            val radius = FloatArray(1).let {
                Location.distanceBetween(
                    bounds.northeast.latitude,
                    bounds.northeast.longitude,
                    bounds.southwest.latitude,
                    bounds.southwest.longitude,
                    it
                )
                (it[0] / 2).toDouble()
            }

            fragment.userLocationViewModel.saveUserSearchLocation(
                userSearchLocation = newQuery
            )

            if (userPrevLocation != null) {
                StoresMapFragment.storeMapParams?.let { storeMapParams ->
                    val mapRequest = StoresMapFragment.buildMapRequest(
                        storeMapParams = storeMapParams,
                        userLocation = userPrevLocation,
                        userSearchLocation = newQuery,
                        radius = radius
                    )
                    fragment.sendTrack(fragment.trackAttrs)
                    fragment.emitUiEvent(
                        uiEvent = StoreMapUiEvent.FindStoresAreaUiEvent(
                            mapRequest = mapRequest
                        )
                    )
                }
            }
        }
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onMyLocationClick() {
        // this callback is not used
    }
}
