/*
 * Puts chooser options on the screen by reaching the presenter's attached view and casting it to
 * PaymentMethodSelectionActivity to use its binding. When no PaymentMethodSelectionView is
 * attached, the call does nothing. Each call registers the activity as listener again, then adds
 * the options it was given.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters

import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.payment.flow.fcu.core.utils.ViewCallback
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.activities.PaymentMethodSelectionActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.views.PaymentMethodSelectionView

class ChooserOptionsCallback(
    private val presenter: PaymentMethodSelectionPresenter
) : ViewCallback {
    override fun showChooserOptions(chooserOption: ArrayList<ChooserOption>) {
        (presenter.view as? PaymentMethodSelectionView)?.also { view ->
            with(view as PaymentMethodSelectionActivity) {
                binding.paymentMethodsChooserView.apply {
                    setupListener(this@with)
                    // Each call carries one option from one finished image load, so a full list is
                    // built up over several calls.
                    addOptions(chooserOption.toList())
                }
            }
        }
    }


}
