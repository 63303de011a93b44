/*
 * Debounced handler for the continue button: it marks the activity to refresh when it stops, then
 * submits the current text of the field it was built with to the view model.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

class ContinueClickListener(
    private val activity: BarcodeManualInputActivity,
    private val textfield: AndesTextfield,
    throttle: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(throttle) {

    override fun onSafeClick(view: View) {
        activity.shouldRefreshOnStop = true
        (activity.viewModel as BarcodeManualInputViewModel).clickContinue(
            textfield.text.toString()
        )
    }
}
