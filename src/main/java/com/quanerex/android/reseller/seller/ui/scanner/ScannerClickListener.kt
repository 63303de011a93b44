/*
 * Handles clicks on the scanner screen, with the behaviour fixed by the mode given at
 * construction. In mode 0 it passes the torch view's current selected flag to the view model. In
 * any other mode it sends a congrats-close event track with session data, then finishes the
 * activity with a cancelled result.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.app.Activity
import android.view.View
import com.quanerex.android.reseller.common.core.tracking.track.MeliDataTrack

class ScannerClickListener(val activity: REScannerActivity, val mode: Int) : View.OnClickListener {

    // Mode 0 toggles the torch, any other mode closes the congrats screen.
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.scannerViewModel.onTorchClicked(activity.torchView.isSelected)
            else -> {
                activity.trackerOrchestrator.sendTracks(
                    MeliDataTrack.Builder(
                        "/reseller/congrats/close",
                        "event",
                    ).apply {
                        data = activity.scannerLazy.value.withSessionData(null)
                    }
                        .build(),
                )
                // The result is set before finish so that the caller receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
