/*
 * Validates an integrator's payment request before starting a payment and reports failures to the
 * view with a reason code. handleIntegration registers a back-press listener that fails with
 * USER_ABORTED and runs the incompatible-user visitor over the data. It then checks, in order, for
 * missing data, a logged-out user and an incompatible user. The first match fails; otherwise the
 * payment starts.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.BackPressedListener
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.StartPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IncompatibleUserVisitor

class StartFlowPresenter : MvpPointPresenter<StartPaymentView>() {

    private fun handleOnBackPressed() {
        view?.fail(null, "USER_ABORTED")
    }

    override fun attachView(view: StartPaymentView) {
        super.attachView(view)
        view.init()
    }

    override fun isBackPressedEventEnabled(): Boolean {
        return true
    }

    fun handleIntegration(integratorData: IntegratorData?) {
        setOnPointBackPressedEvent(object : BackPressedListener {
            override fun actionBackPressed() {
                handleOnBackPressed()
            }
        })

        val visitor = IncompatibleUserVisitor()

        // The visitor only sees non-null data. When the data is null, its flag is never read,
        // because the null check comes first in the when.
        integratorData?.let {
            visitor.visit(it)
        }

        when {
            integratorData == null -> view?.fail(null, "INVALID_DATA_PROVIDED")
            !AuthenticationFacade.isUserLogged() -> view?.fail(integratorData, "USER_NOT_LOGGED")
            visitor.isIncompatibleUser -> view?.fail(integratorData, "INCOMPATIBLE_USER")
            else -> view?.startNewPayment(integratorData)
        }
    }
}
