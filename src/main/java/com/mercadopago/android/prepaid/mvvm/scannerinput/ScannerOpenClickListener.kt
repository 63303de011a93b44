/*
 * Handles a throttled tap on the scanner's open button. It first records an "open" tracking event.
 * Then it either starts ScannerActivity for a result or, when the next button has a forced next
 * step, passes that button to the screen's ScannerInputViewModel. Both the tracking path and the
 * forced-step path cast the activity's viewModel to ScannerInputViewModel, so it must be of that
 * type.
 */
package com.mercadopago.android.prepaid.mvvm.scannerinput

import android.content.Intent
import android.view.View
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerActivity

class ScannerOpenClickListener(
    val activity: ScannerInputActivity,
    val openButton: Button,
    val nextButton: Button,
    throttleState: ThrottledClickListener.ThrottleState
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        trackOpenEvent()
        val forceNextStep = nextButton.forceNextStep
        // A null or empty forceNextStep means no step is forced, so the camera scanner opens. Any
        // non-empty value skips the scanner.
        if (forceNextStep.isNullOrEmpty()) {
            val intent = Intent(activity, ScannerActivity::class.java)
            // 1001 is the request code for the scanner result
            activity.startActivityForResult(intent, 1001)
        } else {
            (activity.viewModel as ScannerInputViewModel).onScannerButtonClickListener(nextButton)
        }
    }

    private fun trackOpenEvent() {
        val dto = openButton.extraData
        val prepaidDataModel = (activity.viewModel as ScannerInputViewModel).prepaidDataModel
        // Tracking is skipped without notice when the data model or its tracking node is null.
        if (null != prepaidDataModel) {
            val trackingNode = prepaidDataModel.trackingNode
            if (null != trackingNode) {
                val track = TrackableFactory.createEvent(TrackingNode(
                    trackingNode.clients,
                    "single_player/prepaid/scanner",
                    "open",
                    null,
                    trackingNode.extraData
                ), "open", dto)
                // The view time is read from the activity's elapsed timer at the moment of the
                // tap.
                track.addExtraData(activity.elapsedTimer.elapsedTime, "view_time")
                PrepaidCoordinator.getInstance().trackingManager.track(
                    track
                )
            }
        }
    }
}
