/*
 * Declares the two user actions a name-screen presenter must handle, a plain submit and an
 * accepted overwrite dialog, over a NameRepository model bound to a PaymentResultView.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.PaymentResultView

abstract class IntegratorNamePresenter(open val model: NameRepository) : MvpPointPresenter<PaymentResultView>() {

    abstract fun onButtonClicked(name: String)
    abstract fun onDialogAccepted(name: String)

}
