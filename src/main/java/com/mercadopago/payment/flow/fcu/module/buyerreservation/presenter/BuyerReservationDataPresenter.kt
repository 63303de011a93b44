package com.mercadopago.payment.flow.fcu.module.buyerreservation.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.buyerreservation.view.BuyerReservationView
import com.mercadopago.payment.flow.fcu.utils.StringUtils2

/**
 * Presenter of the buyer's email screen of a reservation: checks the email the buyer typed. The
 * screen sets the seller flow ("chooser" while on it, "point" once the email is accepted) through
 * the base presenter's sellerFlow.
 */
class BuyerReservationDataPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val sellerRepository: StatusRepo
) : ActionMvpPointPresenter<BuyerReservationView>(
    flowManager,
    flowStateRepository
) {

    /**
     * A well-formed email goes on to the next screen; any other shows the format error on the
     * email field.
     */
    fun validateEmail(email: String) {
        if (StringUtils2.EMAIL_VALIDATOR.matches(email)) {
            view?.showEmailValidationSuccess()
        } else {
            view?.showEmailInvalidFormat()
        }
    }
}
