/*
 * Click listener for the notification panel's button: it tracks the click through the activity,
 * then asks the view model to navigate, which happens only if the button has a non-empty id.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplaypanel

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

class PanelClickListener(
    private val activity: ListDisplayPanelActivity, private val button: Button,
    throttleState: ThrottledClickListener.ThrottleState
) :
    ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        activity.trackEvent(button.forceTrackAction, button.extraData)
        activity.viewModel.onPanelClickListener(button)
    }
}
