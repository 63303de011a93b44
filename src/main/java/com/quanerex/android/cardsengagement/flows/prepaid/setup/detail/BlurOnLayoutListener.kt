/*
 * Blurs the card layout once it has been laid out, then shows the blurred bitmap in a separate
 * image view with its colour filter and hides the layout. The pulse view is hidden whether or not
 * a bitmap came back.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.renderscript.RenderScript
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsengagement.commons.ViewBlurrer
import com.quanerex.android.cardsengagement.flows.R

internal class BlurOnLayoutListener(
    private val activity: PrepaidDetailActivity,
    private val layout: ConstraintLayout,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val blurrer = ViewBlurrer(activity, 16, RenderScript.create(activity))
        // All the view swapping is skipped when blurView returns null, so the layout then stays
        // visible unblurred.
        blurrer.blurView(layout)?.let { bitmap ->
            val blurringViewContainer = activity.findViewById<ImageView>(R.id.blurringViewContainer)
            val drawable: Drawable = BitmapDrawable(layout.resources, bitmap)
            blurringViewContainer.setImageDrawable(drawable)
            blurringViewContainer.visibility = View.VISIBLE
            val blurColorFilter = activity.findViewById<View>(R.id.blurColorFilter)
            blurColorFilter.visibility = View.VISIBLE
            // INVISIBLE keeps the layout's space in the constraint layout, unlike GONE.
            layout.visibility = View.INVISIBLE
        }
        activity.findViewById<View>(R.id.pulse).visibility = View.GONE
        // Removing itself stops later layout passes from blurring again, so each registration
        // blurs at most once.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
