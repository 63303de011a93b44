/*
 * Click listener for one header button. It hands throttleState to the ThrottledClickListener base.
 * On each onThrottledClick it tracks the button's forced action and extra data, then passes the
 * button to the activity's view model, if there is one.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplayheader

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class ButtonClickListener(
    private val activity: ListDisplayHeaderActivity,
    private val button: Button,
    throttleState: ThrottleState,
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(v: View) {
        activity.trackEvent(button.forceTrackAction, button.extraData)
        activity.viewModel?.onButtonClickListener(button)
    }
}
