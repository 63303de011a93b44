/*
 * Maps each ActionData subtype to the CustomActionHandler that runs it, constructing a new handler
 * object on every create call from the held Context. Most branches pass only the context, while
 * the replenishment, default-card and restart-service handlers also receive validators,
 * repositories, the shared payment state topic instance or the injected PreAuthInitializer. An
 * action matching no branch is logged and given a NotMappedCustomHandler instead of raising an
 * error.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.newpayment.authentication.PreAuthInitializer
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateTopicImpl
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.PaymentKeysOfflineScreenFactory
import com.quanerex.android.nfcpayments.payments.domain.actions.custom.replenishment.ReplenishHandlerImpl
import com.quanerex.android.nfcpayments.payments.domain.model.ActionData
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

/**
 * Keeps the Context used by nearly every branch and a PreAuthInitializer that only the
 * restart-service branch uses.
 */
internal class ActionCustomHandlerFactory(
    private val context: Context,
    private val preAuthInitializer: PreAuthInitializer,
) {
    /**
     * Selects by the runtime type of actionData. For example, a FinishActionData yields
     * FinishCustomHandler(context), and a CheckNoDefaultCardActionData yields a handler wired to
     * both validators and the card CRUD repository. The replenishment branch requests a manager
     * from ReplenishmentManagerFactory twice with the same arguments, once for
     * ReplenishHandlerImpl and once for the check handler itself.
     */
    fun create(actionData: ActionData): CustomActionHandler =
        when (actionData) {
            is ActionData.DeeplinkActionData -> DeeplinkCustomHandler(context = context)
            is ActionData.TrackingActionData -> TrackingCustomHandler()
            is ActionData.FinishActionData -> FinishCustomHandler(context = context)
            is ActionData.SaveOfflineScreenWordingsActionData -> SaveOfflineScreenWordingsCustomHandler(
                context = context,
                offlineScreenFactory = PaymentKeysOfflineScreenFactory,
            )
            is ActionData.CheckReplenishmentActionData -> CheckReplenishmentCustomHandler(
                context = context,
                replenishHandler = ReplenishHandlerImpl(
                    applicationContext = context.applicationContext,
                    replenishmentManager = ReplenishmentManagerFactory.getReplenishmentManager(
                        cardEnvironment = CardEnvironmentImpl(context),
                        context = context.applicationContext,
                    ),
                ),
                replenishmentManager = ReplenishmentManagerFactory.getReplenishmentManager(
                    cardEnvironment = CardEnvironmentImpl(context),
                    context = context.applicationContext,
                ),
                cardLocalRequestRepository = CardLocalRequestRepositoryFactory.createRepository(context),
            )
            is ActionData.CheckNoDefaultCardActionData -> CheckNoDefaultCardCustomHandler(
                context = context,
                tokenReadyValidator = TokenReadyValidator.getInstance(context),
                cardActiveConstraintValidator = CardActiveConstraintValidator.getInstance(context),
                cardCrudRepository = CardCrudRepositoryFactory.createRepository(context),
            )
            is ActionData.RestartServiceActionData -> RestartServiceCustomHandler(
                paymentStateTopic = PaymentStateTopicImpl.instance,
                preAuthInitializer = preAuthInitializer,
            )
            is ActionData.OpenAntennaNfcActionData -> NfcSettingsCustomHandler(context)
            is ActionData.StartEnrollmentActionData -> StartEnrollmentCustomHandler(context = context)
            is ActionData.SetAppDefaultActionData -> ChangeDefaultPaymentAppCustomHandler(context = context)
            is ActionData.StartAuthenticationActionData -> StartAuthenticationCustomHandler(context = context)
            else -> {
                // The message embeds the action's toString, so the log shows which action type had
                // no mapping.
                logMessage("Custom handler not found for class: $actionData")
                // The fallback gets the same token-ready and card-active validator instances that
                // the default-card branch obtains through getInstance.
                NotMappedCustomHandler(
                    context = context,
                    tokenReadyValidator = TokenReadyValidator.getInstance(context),
                    cardActiveConstraintValidator = CardActiveConstraintValidator.getInstance(context),
                )
            }
        }
}
