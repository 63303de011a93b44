/*
 * Translates a rule action into an ActionWrapper by matching the action's id against the names of
 * the Actions constants. Screen actions get an activity class, and function actions get an
 * executor resolved from ServiceLocator. ActionNavigator then either runs the executor in place or
 * starts the activity. Each branch fills exactly one of the two fields, and an id with no branch
 * throws.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.mappers

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CardTokenUpdateFuntionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CheckSigningFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFuntionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.NotificationFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.activities.CardTypeActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities.CardVerificationValueActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.activities.FeeFromActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.activities.PaymentMethodSelectionActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities.SplashCongratsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivity
import com.mercadopago.payment.flow.fcu.module.caixa.activity.CaixaWebViewActivity

/**
 * Open, with an open mapping method, so a subclass can add or replace id mappings.
 */
open class RuleActionMapper {
    open fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        // Ids are compared as exact, case-sensitive strings against each enum constant's name: an
        // id of "Cvv" maps to CardVerificationValueActivity, while "cvv" matches nothing and
        // throws.
        return when (ruleAction.id) {
            // NewPayment, Identification, DoPayment and CardType take their class from
            // ServiceLocator.getImplementation; the other screen actions name their activity
            // directly.
            Actions.NewPayment.name -> ActionWrapper(
                activityClass = ServiceLocator.getImplementation(NewPaymentActivity::class.java)
            )

            // A new wrapper is built on every call; none is cached.
            Actions.Installments.name -> ActionWrapper(
                activityClass = InstallmentsActivity::class.java
            )

            Actions.Identification.name -> ActionWrapper(
                activityClass = ServiceLocator.getImplementation(IdentificationActivity::class.java)
            )

            Actions.Signing.name -> ActionWrapper(
                activityClass = SignatureActivity::class.java

            )

            Actions.SelectPaymentMethod.name -> ActionWrapper(
                activityClass = PaymentMethodSelectionActivity::class.java
            )

            Actions.DoPayment.name -> ActionWrapper(
                activityClass = ServiceLocator.getImplementation(DoPaymentActivity::class.java)
            )

            Actions.Cvv.name -> ActionWrapper(
                activityClass = CardVerificationValueActivity::class.java
            )

            // Function actions are looked up in ServiceLocator on each call and cast to
            // FlowActionExecutor; the cast throws if the resolved object is not one.
            Actions.SetupInstallments.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(SetupInstallmentsAction::class.java, null) as FlowActionExecutor
            )

            Actions.GetPaymentMethod.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(GetPaymentMethodsFunctionAction::class.java, null) as FlowActionExecutor
            )

            // Setting functionAction is what makes ActionNavigator run this in place, after
            // storing the action's fields.
            Actions.FncEmv.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(FncEmvFuntionAction::class.java, null) as FlowActionExecutor
            )

            Actions.CheckSigning.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(CheckSigningFunctionAction::class.java, null) as FlowActionExecutor
            )

            Actions.TokenizeCard.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(TokenizeCardFunctionAction::class.java, null) as FlowActionExecutor
            )

            // The id and the executor class have different names here, so this mapping is the only
            // link between them.
            Actions.PutTokenizeCard.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(CardTokenUpdateFuntionAction::class.java, null) as FlowActionExecutor
            )

            // SplashCongrats is a screen action, so it is started with the flow state and the
            // current step in its Intent extras.
            Actions.SplashCongrats.name -> ActionWrapper(
                activityClass = SplashCongratsActivity::class.java
            )

            Actions.CardType.name -> ActionWrapper(
                activityClass = ServiceLocator.getImplementation(CardTypeActivity::class.java)
            )

            // Notification runs in place with the cast FlowStateBase, the current step and the
            // FlowIdentifier.
            Actions.Notification.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(NotificationFunctionAction::class.java, null) as FlowActionExecutor
            )

            Actions.TipAmount.name -> ActionWrapper(
                activityClass = TipsActivity::class.java
            )

            Actions.InstallmentFrom.name -> ActionWrapper(
                activityClass = FeeFromActivity::class.java
            )

            // Any id not matched by a branch reaches the else branch, where error() throws
            // IllegalStateException naming the id, so an unknown action stops the flow instead of
            // being skipped.
            Actions.CaixaWebView.name -> ActionWrapper(
                activityClass = CaixaWebViewActivity::class.java
            )

            else -> error("Check your actions: doesn't exist the key in mapping ${ruleAction.id}")
        }
    }

}
