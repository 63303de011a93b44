/*
 * Base fragment that puts a full-screen progress bar or an overlay on top of the activity's root
 * content view and sends events to a lazily built tracker. The views are kept in fields so that
 * later calls can remove the same instances.
 */
package com.quanerex.android.transferscheckout.commons.fragment

import android.view.View
import android.view.ViewGroup

import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.transferscheckout.commons.TransfersCommonsLayouts
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.tracking.Tracker

open class BaseFragment : AbstractFragment() {

    /**
     * The Tracker is built on the first trackEvent call, not when the fragment is created.
     */
    val tracker: Lazy<Tracker> = lazy { Tracker() }

    var progressBarView: View? = null
    var overlayView: View? = null

    /**
     * This is null while the fragment has no activity, which turns the show and remove calls into
     * no-ops.
     */
    fun getContentViewGroup(): ViewGroup? = activity?.findViewById(android.R.id.content)

    fun removeOverlay() {
        getContentViewGroup()?.removeView(overlayView)
        overlayView = null
    }

    /**
     * Unlike removeOverlay, this keeps progressBarView set and returns null when there is no
     * content view.
     */
    fun removeProgressBar(): Unit? = getContentViewGroup()?.removeView(progressBarView)

    fun trackEvent(event: Track) {
        tracker.value.track(event)
    }

    fun showProgressBar() {
        getContentViewGroup()?.let { viewGroup ->
            viewGroup.removeView(progressBarView)
            // The view is inflated with the parent for its layout params but not attached, so the
            // addView below adds it exactly once.
            progressBarView = layoutInflater.inflate(
                TransfersCommonsLayouts.checkout_transfer_progressbar_fullscreen,
                getContentViewGroup(),
                false
            )
            viewGroup.addView(progressBarView)
        }
    }
}
