/*
 * Handles a tap on a barcode scanner screen button by opening the button's deep link, with a from
 * parameter added by the activity. When callIndex is not 0, it first reports a "faq" button event
 * to the activity's view model.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode

import android.view.View
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

// Opens the button's deep link; callIndex other than 0 also tracks the FAQ button event.
class BarcodeScannerButtonClickListener(
    private val activity: BarcodeScannerActivity,
    private val button: Button,
    private val callIndex: Int,
) : View.OnClickListener {
    /**
     * Both branches end in the same navigation call. Only the tracking step differs between them.
     */
    override fun onClick(view: View?)
    {
        when (callIndex) {
            0 -> {
                DeeplinkNavigator.openUrlOrFinish(
                    activity,
                    activity.addFromParameter(
                        button.getDeepLink()
                    ).toString()
                )
            }
            else -> {
                (activity.viewModel as AbstractBarcodeScannerViewModel).trackButtonEvent(
                    "faq"
                )
                // This runs after the event has been tracked. The link is built the same way as in
                // the index 0 branch.
                DeeplinkNavigator.openUrlOrFinish(
                    activity,
                    activity.addFromParameter(
                        button.getDeepLink()
                    ).toString()
                )
            }
        }
    }
}
