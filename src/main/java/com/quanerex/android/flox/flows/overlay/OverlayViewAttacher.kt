/*
 * Shows or clears the overlay area of a screen. The placeholder FrameLayout inside screenView
 * either receives the given view and is made visible, or, for null, is emptied and set to GONE.
 */
package com.quanerex.android.flox.flows.overlay

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.flox.engine.R

internal class OverlayViewAttacher(private val overlay: OverlayFlow, private val screenView: View) : (View?) -> Unit {

    override fun invoke(view: View?) {
        if (view != null) {
            val placeholder = screenView.findViewById<FrameLayout>(R.id.flox_flow_overlay_placeholder)
            // The placeholder is emptied first, so it holds at most the newest overlay view. If
            // the placeholder is missing, every step here does nothing.
            placeholder?.removeAllViews()
            placeholder?.addView(view)
            placeholder?.visibility = View.VISIBLE
        } else {
            val placeholder = screenView.findViewById<FrameLayout>(R.id.flox_flow_overlay_placeholder)
            placeholder?.removeAllViews()
            placeholder?.visibility = View.GONE
        }
    }
}
