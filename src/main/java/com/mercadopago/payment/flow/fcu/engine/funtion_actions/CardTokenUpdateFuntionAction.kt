/*
 * Prepares the card held in the flow state for a tokenization request and then sends that request
 * in the background. It fills in a missing holder name and either marks the card as swiped or
 * gives it the session site id and a placeholder security code. It then records an analytics event
 * and launches the token request on the base class's scope. The open hooks let subclasses change
 * the holder name, security code and requirement rules.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.CardConfiguration
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import kotlinx.coroutines.launch

open class CardTokenUpdateFuntionAction(
    val cardTokensUseCase: CardTokensUseCase,
    val analytics: AnalyticsTracker,
    flowStateRepository: FlowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java),
    flowManager: FlowNavigator = ServiceLocator.resolve(FlowNavigator::class.java),
    val paymentAnalytics: PaymentAnalyticsTracker = ServiceLocator.resolve(PaymentAnalyticsTracker::class.java),
    private val sessionRepository: SessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java)
) : FlowActionBase(
    flowStateRepository = flowStateRepository,
    flowManager = flowManager
) {

    private val putTokenizeCardAction = Actions.PutTokenizeCard
    override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier
    ) {
        super.execute(flowState, currentStep, engineUtils)
        // The cast assumes the field holds a Card and throws ClassCastException otherwise; later
        // steps change this same object in place.
        val card = getFieldValue(Fields.CARD_INFORMATION) as Card
        val cardHolderName = resolveCardHolderName(card.tag)
        // A holder name already on the card is kept, so the hook only fills a gap.
        if (cardHolderName != null && card.cardHolderName == null) {
            card.cardHolderName = cardHolderName
        }

        when (val method = getFieldValue(Fields.PAYMENT_METHOD_SELECTED) as PaymentMethod) {
            else -> {
                // A null tag also enters this branch, because null?.name is not "SWIPE"; with the
                // default hook returning false, an already swiped card is left untouched.
                if ("SWIPE" != card.tag?.name || isSecurityCodeRequired(method)) {
                    // If on-site use is allowed, the card is treated as swiped, so it gets no site
                    // id and no placeholder code.
                    if (method.onSiteAllowed) {
                        card.tag = TagEnum.SWIPE
                    } else {
                        card.siteId = sessionRepository.getSessionInfo().siteId
                        // first() throws when the method has no card configuration entry.
                        card.securityCode = buildSecurityCode(method.cardConfiguration.first())
                    }
                }
            }
        }
        // The path must be set before trackApp so the event is sent under this endpoint name.
        analytics.path = "payment/put_card_token/gateway/endpoint_request"
        analytics.trackApp()
        // The request runs asynchronously, so execute returns before the token call finishes.
        scope.launch { executePutCartToken(card) }
    }

    open fun resolveCardHolderName(tag: TagEnum?): String? = null
    /**
     * Produces a zero-filled code of the configured length; for example, length 4 gives "0000" and
     * a null length gives "000".
     */
    open fun buildSecurityCode(cardConfiguration: CardConfiguration): String? =
        "0".repeat(cardConfiguration.securityCodeLength ?: 3)

    /**
     * Defaults to false, so by default only the card tag decides whether the branch in execute
     * runs.
     */
    open fun isSecurityCodeRequired(paymentMethod: PaymentMethod): Boolean = false

    override fun getName(): ActionId = putTokenizeCardAction

}
