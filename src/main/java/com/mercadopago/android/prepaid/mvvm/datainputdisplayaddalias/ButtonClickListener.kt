/*
 * Handles taps on the add-alias button, which the inherited throttling listener paces: when the
 * activity's input section reports a valid value, it tracks the button's action and passes the
 * unformatted alias to the view model, which moves to the next step; otherwise it only records an
 * invalid-alias event and does not navigate.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayaddalias

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class ButtonClickListener(
    private val activity: DataInputDisplayAddAliasActivity,
    private val button: Button,
    throttleState: ThrottleState,
) : ThrottledClickListener(throttleState) {

    override fun onThrottledClick(view: View) {
        activity.run {
            if (binding.dataInputSection.isValid()) {
                trackEvent(button.forceTrackAction, button.extraData)
                viewModel.onButtonClickListener(button, binding.dataInputSection.getUnformattedText())
            } else {
                trackEvent(
                    key = "invalid_alias", data =
                    BaseActivity.createTrackingData(button)!!.also {
                        // The unformatted alias is added to the button's tracking data, so the
                        // rejected value goes out with the event.
                        it["alias"] = binding.dataInputSection.getUnformattedText()
                    }
                )
            }
        }
    }

}
