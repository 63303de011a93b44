/*
 * Handles a tap on the locate-me button in four steps: it sends the track event, saves the map's
 * current user location as the search location, moves the camera there at the given zoom, and then
 * hides the passed button.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.view.View
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.map.databinding.StoresMapBinding
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class LocateMeClickListener(
    val binding : StoresMapBinding,
    val fragment : StoresMapFragment,
    val attrs : ButtonAttrs,
    val zoom : Float,
    val button : AndesFloatingActionButton?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Because run makes the location the receiver, this inside the block refers to the
        // location, not to the listener.
        binding.mapView.getUserLocation().run {
            fragment.sendTrack(attrs.track)
            fragment.userLocationViewModel.saveUserSearchLocation(userLocation = this!!)
            binding.mapView.animateCameraToLocation(locationLongLat = this, zoomLevel = zoom)
            button!!.hide()
        }
    }
}
