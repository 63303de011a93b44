/*
 * Debounced help click handler with the same flow as the FAQ one: the button's deep link, if
 * present, goes to the view model's clickButton, and otherwise the click is ignored.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

class HelpButtonClickListener(
    private val button: Button?,
    private val activity: BarcodeManualInputActivity,
    throttle: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(throttle) {

    override fun onSafeClick(view: View) {
        button?.deepLink?.apply {
            (activity.viewModel as BarcodeManualInputViewModel).clickButton(this)
        }
    }
}
