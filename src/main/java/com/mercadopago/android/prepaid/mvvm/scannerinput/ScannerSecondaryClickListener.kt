/*
 * On a throttled tap, tracks the secondary button's forced action with its extra data. Then it
 * passes the button to ScannerInputViewModel, so tracking always runs before the view model call.
 */
package com.mercadopago.android.prepaid.mvvm.scannerinput

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

class ScannerSecondaryClickListener(
    val activity: ScannerInputActivity,
    val button: Button,
    throttleState: ThrottledClickListener.ThrottleState
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        activity.trackEvent(button.forceTrackAction, button.extraData)
        (activity.viewModel as ScannerInputViewModel).onSecondaryButtonClickListener(button)
    }
}
