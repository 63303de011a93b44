/*
 * Handles taps on the alias button through ThrottledClickListener, using the throttle state passed
 * in. When the input section reports valid text, it tracks the button's action and passes the
 * unformatted alias to the view model for navigation. Otherwise it tracks "invalid_alias", adding
 * the typed alias under the "alias" key.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayeditalias

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener

class DataInputDisplayEditAliasButtonListener(
    private val activity: DataInputDisplayEditAliasActivity,
    private val button: Button,
    throttleState: ThrottledClickListener.ThrottleState
) : ThrottledClickListener(throttleState) {
    override fun onThrottledClick(view: View) {
        if (activity.binding.aliasDataInputSection.isValid()) {
            activity.trackEvent(button.forceTrackAction, button.extraData)
            activity.viewModel.onButtonClickListener(button, activity.binding.aliasDataInputSection.getUnformattedText())
        } else {
            // No navigation happens on invalid input, so the tap is only recorded.
            activity.trackEvent(
                "invalid_alias",
                BaseActivity.extraDataOrEmpty(button)!!.apply {
                    put("alias", activity.binding.aliasDataInputSection.getUnformattedText())
                }
            )
        }
    }
}
