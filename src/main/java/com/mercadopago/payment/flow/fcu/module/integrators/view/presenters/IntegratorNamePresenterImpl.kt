/*
 * Drives a name-entry screen: on attach it shows the stored name, and on submit it either reports
 * success for an unchanged non-empty name or sends the name through the repository in a coroutine.
 * Success saves the name locally; a duplicate-name error opens a dialog whose acceptance resends
 * with overwriting on; other errors end the screen with an error.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.PaymentResultView
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlinx.coroutines.launch

class IntegratorNamePresenterImpl(override val model: NameRepository) : IntegratorNamePresenter(model) {

    companion object {
        /**
         * Matched exactly against the error message, so any different wording goes to finishError
         * rather than the dialog.
         */
        const val THAT_NAME_ALREADY_EXISTS = "That name already exists!"
    }

    override fun attachView(view: PaymentResultView) {
        super.attachView(view)

        view.setValue(model.savedName)
    }

    override fun onButtonClicked(value: String) {
        // An empty value is always sent, even when the saved name is also empty.
        if (value.isNotEmpty() && value == model.savedName) {
            view?.showSuccess()
        } else {
            send(value, false)
        }
    }

    override fun onDialogAccepted(name: String) {
        send(name, true)
    }

    private fun send(value: String, isOverwriting: Boolean) {
        view?.showProgressScreen()

        scope.launch {
            val response = model.sendName(value, isOverwriting)

            response?.onSuccess {
                model.saveName(value)
                view?.showSuccess()
            }

            response?.onError {
                if (it.errorMessage?.message == THAT_NAME_ALREADY_EXISTS) {
                    view?.hideProgressScreen()
                    view?.showErrorDialog()
                } else {
                    view?.finishError()
                }
            }
        }
    }
}
