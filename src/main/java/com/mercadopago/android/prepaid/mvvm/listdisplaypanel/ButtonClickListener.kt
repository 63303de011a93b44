/*
 * Click listener for a screen button: each click that reaches onThrottledClick is first tracked
 * through the activity, then the view model navigates to that button's next step.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplaypanel

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

class ButtonClickListener(
    private val activity: ListDisplayPanelActivity, private val button: Button,
    throttleState: ThrottledClickListener.ThrottleState
) :
    ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        activity.trackEvent(button.forceTrackAction, button.extraData)
        activity.viewModel.onButtonClickListener(button)
    }
}
