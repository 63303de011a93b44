/*
 * Swaps a shimmer placeholder for its real view once a load finishes with Success, and does
 * nothing for any other result. The mode picks one of three slots on the ExpiredLukStopActivity:
 * the main image, the left header button or the right header button. Each instance handles one
 * slot and is called with the ResourceResult of that slot's load.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.ResourceResult
import com.quanerex.android.nfcpayments.flows.util.ResourceResult.Success

/**
 * Set the shimmer visibility when the result is success
 */
internal class ShimmerVisibilityAction(private val activity: ExpiredLukStopActivity, private val mode: Int) :
    (ResourceResult<*>) -> Unit {

    override fun invoke(result: ResourceResult<*>) {
        // Mode 0 selects the main image and mode 1 the left header; any other value, for example
        // 2, falls through to the right header.
        when (mode) {
            MAIN_IMAGE_MODE -> {
                when (result) {
                    is Success -> {
                        // Auto-start is turned off before the shimmer is hidden. INVISIBLE keeps
                        // the shimmer's layout space, so showing the real view does not move the
                        // surrounding views.
                        activity.shimmerMainImage.setAutoStart(false)
                        activity.shimmerMainImage.visibility = View.INVISIBLE
                        activity.expiredLukMainImage.visibility = View.VISIBLE
                    }
                    else -> {
                        /* no-op */
                    }
                }
            }
            LEFT_HEADER_BUTTON_MODE -> {
                when (result) {
                    is Success -> {
                        activity.shimmerLeftHeaderButton.setAutoStart(false)
                        activity.shimmerLeftHeaderButton.visibility = View.INVISIBLE
                        activity.leftHeaderButton.visibility = View.VISIBLE
                    }
                    else -> {
                        /* no-op */
                    }
                }
            }
            else -> {
                when (result) {
                    is Success -> {
                        activity.shimmerRightHeaderButton.setAutoStart(false)
                        activity.shimmerRightHeaderButton.visibility = View.INVISIBLE
                        activity.rightHeaderButton.visibility = View.VISIBLE
                    }
                    else -> {
                        /* no-op */
                    }
                }
            }
        }
    }

    /**
     * No constant exists for the right header, because it is the fallback for every mode other
     * than 0 and 1.
     */
    companion object {
        const val MAIN_IMAGE_MODE = 0
        const val LEFT_HEADER_BUTTON_MODE = 1
    }

}
