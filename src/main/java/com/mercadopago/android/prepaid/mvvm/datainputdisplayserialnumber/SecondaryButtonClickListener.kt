/*
 * Handles throttled taps on the secondary button by tracking its action and then asking the view
 * model to navigate, without checking whether the input section is valid.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

internal class SecondaryButtonClickListener(
    private val activity: DataInputDisplaySerialNumberActivity,
    private val button: Button,
    throttleState: ThrottleState
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(v: View) {
        activity.trackEvent(button.forceTrackAction, button.extraData)
        activity.viewModel.onSecondaryButtonClickListener(button)
    }
}
