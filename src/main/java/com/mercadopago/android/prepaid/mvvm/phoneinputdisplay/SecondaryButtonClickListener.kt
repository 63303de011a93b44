/*
 * Handles a throttled tap on the screen's secondary button. Unlike the main button it checks no
 * input: it tracks the button's action and extra data, then lets the view model navigate from the
 * button alone.
 */
package com.mercadopago.android.prepaid.mvvm.phoneinputdisplay

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

internal class SecondaryButtonClickListener(private val activity: PhoneInputDisplayActivity, private val button: Button, throttleState: ThrottleState) : ThrottledClickListener(throttleState) {
    override fun onThrottledClick(view: View) {
        activity.trackEvent(button.getForceTrackAction(), button.getExtraData())
        activity.viewModel.onSecondaryButtonClickListener(button)
    }
}
