/*
 * Adapts TapListener to the view model: each onTrack call passes its Tracking unchanged to
 * HomeViewModel.trackTap.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking

internal class TrackTapAdapter(
    private val viewModel: HomeViewModel
) : TapListener {
    override fun onTrack(tracking: Tracking) { viewModel.trackTap(tracking) }
}
