/*
 * Switches a BaseActivity between loading and content by toggling its layout, loading and error
 * views; showContent posts it to the UI thread with state 1.
 */
package com.quanerex.android.nfcpayments.flows.core

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.ActivityUiHelper

/**
 * Runnable to change base activity state: 0 shows the loading view, any other value shows the content.
 */
class ActivityViewStateRunnable(
    val activity: BaseActivity<*, *>,
    val state: Int
) : Runnable {

    override fun run() {
        // After either branch only one of the three views is visible, and the error container is
        // hidden in both.
        when (state) {
            0 -> {
                ActivityUiHelper.prepareForLoading(activity)

                activity.errorViewContainer.visibility = View.GONE

                activity.layoutView.visibility = View.GONE

                activity.loadingView.visibility = View.VISIBLE
            }
            else -> {
                activity.errorViewContainer.visibility = View.GONE

                activity.loadingView.visibility = View.GONE

                activity.layoutView.visibility = View.VISIBLE
            }
        }
    }
}
