/*
 * Handles the buyer email step of a reservation. validateEmail checks the text with
 * StringUtils2.EMAIL_VALIDATOR. On a match it stores the email in the activity's payment flow
 * state, sets the seller flow to "point", resolves a FlowNavigator and starts the next screen with
 * the incoming extras and the PaymentFlowState attached. On a mismatch it only shows a format
 * error. The view is cast to BuyerReservationDataActivity, so the presenter works only when
 * attached to that activity, and it does nothing while no view is attached.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.presenter

import com.mercadopago.mpos.fcu.features.buyerreservation.activities.BuyerReservationDataActivity
import com.mercadopago.mpos.fcu.features.buyerreservation.view.BuyerReservationView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * sellerRepository must be a SellerFlowRepositoryImpl at runtime, because validateEmail casts it
 * to set the seller flow.
 */
class BuyerReservationDataPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val sessionRepository: SessionInfoSource,
    val sellerRepository: StatusRepo
) : ActionMvpPointPresenter<BuyerReservationView>(
    flowManager,
    flowStateRepository
) {

    /**
     * The check runs on the email argument, but the stored value is read again from emailEditText,
     * so callers must pass that field's current text.
     */
    fun validateEmail(email: String) {
        if (StringUtils2.EMAIL_VALIDATOR.matches(email)) {
            view?.let {
                val buyerReservationDataActivity = it as BuyerReservationDataActivity
                // Clears an error left by an earlier invalid attempt before moving on.
                buyerReservationDataActivity.emailLayout?.isErrorEnabled = false

                buyerReservationDataActivity.paymentFlowState?.payment?.reservationBuyerEmail =
                    buyerReservationDataActivity.emailEditText?.text.toString()

                ((buyerReservationDataActivity.presenter as BuyerReservationDataPresenter)
                    .sellerRepository as SellerFlowRepositoryImpl).setSellerFlow("point")

                // On a failed lookup the DI modules are set up again and the lookup is retried.
                val fcuFlowNavigator: FlowNavigator = try {
                    ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e("DI", e)
                    MposModuleRegistrar.init(buyerReservationDataActivity)
                    HomeNavigator().navigateHome(buyerReservationDataActivity)
                    ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }
                // createIntent can return null, so the extras are copied only when both the intent
                // and the incoming bundle exist.
                val intent = fcuFlowNavigator.createIntent(96)
                val bundle = buyerReservationDataActivity.intent.extras
                if (bundle != null && intent != null) {
                    intent.putExtras(bundle)
                }
                // This runs after the bundle copy, so this PaymentFlowState replaces any
                // "PaymentFlowState" extra from the incoming bundle.
                intent?.putExtra(
                    "PaymentFlowState",
                    buyerReservationDataActivity.paymentFlowState
                )

                // The continue event is tracked before the next activity is started.
                TrackerHelper.trackEvent(
                    "BUYER_EMAIL",
                    "CONTINUE",
                    buyerReservationDataActivity,
                    null
                )
                buyerReservationDataActivity.startActivity(intent)
            }

        } else {
            view?.let {
                val buyerReservationDataActivity = it as BuyerReservationDataActivity
                // The error stays on the layout until a later valid call clears it at the top of
                // the match branch.
                buyerReservationDataActivity.emailLayout?.error =
                    buyerReservationDataActivity.getString(FcuStringIds.user_email_invalid_format)
            }
        }
    }

}
