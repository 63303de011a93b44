/*
 * Handles a tap on the screen's main button once ThrottledClickListener lets it through. The phone
 * input is checked first, and only valid input is tracked with the button's own action and passed,
 * with the text to submit, to the view model for navigation.
 */
package com.mercadopago.android.prepaid.mvvm.phoneinputdisplay

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

internal class MainButtonClickListener(private val activity: PhoneInputDisplayActivity, private val button: Button, throttleState: ThrottleState) : ThrottledClickListener(throttleState) {
    override fun onThrottledClick(view: View) {
        if (activity.binding.phoneInputDataInputSection.isInputValid()) {
            activity.trackEvent(button.getForceTrackAction(), button.getExtraData())
            activity.viewModel.onMainButtonClickListener(button, activity.binding.phoneInputDataInputSection.getTextToSubmit())
        } else {
            // Invalid input is tracked under a fixed action name, and nothing is submitted.
            activity.trackEvent("invalid_input", BaseActivity.extraDataOrEmpty(button))
        }
    }
}
