/*
 * Whenever the map settles on a new location, shows the map view's "search in this area" button
 * unless the fragment's bottom sheet is expanded or its search button is already visible.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapStateCallback
import java.io.Serializable

internal class SearchInAreaListener(@JvmField val fragment: StoresMapFragment) : MapStateCallback, Serializable {
    override fun onNewLocationLanded(point: MapPoint) {
        // With no binding, the second check is false and both show calls are skipped.
        if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || fragment.binding?.searchButton?.isVisible == true) {
            fragment.binding?.mapView?.showSearchInThisAreaButton(false)
        } else {
            fragment.binding?.mapView?.showSearchInThisAreaButton(true)
        }
    }
}
