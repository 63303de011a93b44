/*
 * Handles the cash payment first-time screen. It forwards clicks to the attached view and sends
 * the screen's view and continue events through CashPaymentFtuAnalytics.
 */
package com.mercadopago.payment.flow.fcu.module.cash.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashPaymentFtuAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel
import com.mercadopago.payment.flow.fcu.module.cash.view.CashViewContract

class CashPaymentPresenter(
    private val cashPaymentModel: CashModel,
    private val analytics: CashPaymentFtuAnalytics
) : MvpPointPresenter<CashViewContract>() {

    fun continueClicked() {
        // The model is marked before navigating, and this step runs even when no view is attached,
        // because only the view call below is skipped on null.
        cashPaymentModel.setShowCashFtu()
        view?.goToPayments()
    }

    fun onHelpClicked() {
        view?.onHelpClicked()
    }

    fun trackPaymentView() {
        analytics.trackPaymentView().trackView()
    }

    fun trackPaymentEvent() {
        analytics.trackPaymentEvent().trackEvent()
    }
}
