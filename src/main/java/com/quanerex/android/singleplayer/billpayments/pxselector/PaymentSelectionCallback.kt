/*
 * Relays selector outcomes to the BpSelectorActivity view model. An error becomes an error view
 * state. A chosen method clears the back flag, tracks "continue" and requests the method with the
 * stored model.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorModel

internal class PaymentSelectionCallback(
    val activity: BpSelectorActivity,
    val model: SelectorModel
) : com.quanerex.android.px.pmselector.core.a {

    override fun b() {
    }

    override fun onError(error: Throwable) {
        // Only the throwable's hash code is passed on as the error value.
        activity.viewModel.setViewStateAsError(error.hashCode())
    }

    override fun a(paymentMethod: PaymentMethodResult) {
        activity.viewModel.isBackPressed = false
        activity.viewModel.trackClick("continue")
        activity.viewModel.paymentMethodRequest(paymentMethod, model)
    }
}
