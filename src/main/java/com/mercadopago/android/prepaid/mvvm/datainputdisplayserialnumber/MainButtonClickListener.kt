/*
 * Handles throttled taps on the main button. When the serial number input section reports valid,
 * it tracks the button's action and passes the section's unformatted text to the view model to
 * navigate. Otherwise it only tracks invalid_alias and the screen stays put.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

internal class MainButtonClickListener(
    private val activity: DataInputDisplaySerialNumberActivity,
    private val button: Button,
    throttleState: ThrottleState
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(v: View) {
        if (activity.binding.serialNumberDataInputSection.isValid()) {
            activity.trackEvent(button.forceTrackAction, button.extraData)
            activity.viewModel.onMainButtonClickListener(button, activity.binding.serialNumberDataInputSection.unformattedText)
        } else {
            activity.trackEvent("invalid_alias", BaseActivity.extraDataOrEmpty(button))
        }
    }
}
