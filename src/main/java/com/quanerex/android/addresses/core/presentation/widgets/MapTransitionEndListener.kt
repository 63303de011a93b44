/*
 * Finishes the map reveal once the cover-hiding transition from `onMapLoaded` ends. It briefly
 * swaps the tooltip for its duplicate while pinning the tooltip to the top, then closes the footer
 * on a later post. It also sizes the map's visible area above the legend or footer and animates
 * the camera to `initialMapPosition`.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.transition.Transition
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.addresses.core.AddressesIds

class MapTransitionEndListener(
    private val selector: AddressesSelectorMapView
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {
        // The duplicate covers the tooltip's move to the new constraints; one post later the
        // tooltip reappears and the duplicate is hidden.
        if (selector.tooltip.visibility == View.VISIBLE) {
            selector.tooltipDuplicate?.visibility = View.VISIBLE
            selector.tooltip.visibility = View.INVISIBLE
            ConstraintSet().apply {
                clone(selector)
                clear(selector.tooltip.id, ConstraintSet.BOTTOM)
                connect(selector.tooltip.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(selector)
            }

            selector.tooltip.post {
                selector.tooltip.visibility = View.VISIBLE
                selector.tooltipDuplicate?.visibility = View.GONE
            }
        }
        // Posted so the footer height is read on a later pass rather than during this callback.
        selector.post {
            selector.slideFooterClosed()
        }
        val anchorView =
            selector.findViewById<View>(if (selector.mapLegend.visibility == View.VISIBLE) AddressesIds.map_legend_background_border_top else AddressesIds.footer)

        with(selector.mapView) {
            // For example, a map 800px high with the anchor's top at 600 gives 200.
            onVisibleAreaChanged(height - anchorView.top)
            val destination = selector.initialMapPosition.first.latLng

            // A null requested zoom falls back to 14.
            val zoom = selector.initialMapPosition.second ?: 14f

            val durationLong =
                selector.resources.getInteger(android.R.integer.config_longAnimTime)

            animateCameraToLocation(
                destination,
                zoom,
                durationLong,
                LoadingCallback(selector)
            )
        }
    }

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
