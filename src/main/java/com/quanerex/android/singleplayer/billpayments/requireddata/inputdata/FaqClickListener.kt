/*
 * Passes a debounced tap on the FAQ toolbar button of NewInputDataActivity to the view model, with
 * the button's tracking id and deep link. The throttle comes from the activity and is not created
 * per listener.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

internal class FaqClickListener(
    private val activity: NewInputDataActivity,
    private val button: Button,
    throttleClicks: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(throttleClicks) {

    override fun onSafeClick(v: View) {
        (activity.viewModel as InputDataViewModel).itemClicked(button.trackId, button.deepLink)
    }
}
