/*
 * Runs card tokenization on a coroutine once the flow engine executes this action, handing the
 * work to the base class's gateway execution. execute performs the base setup and then launches
 * the work, so it returns before tokenization finishes. The service provider and the limit
 * repository are resolved from ServiceLocator only when first accessed.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceProvider
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import kotlinx.coroutines.launch

/**
 * Flow action that tokenizes the card through the card tokens use case.
 *
 */
open class TokenizeCardFunctionAction(
    val cardTokensUseCase: CardTokensUseCase,
    val paymentAnalytics: PaymentAnalyticsTracker,
) : FlowActionBase() {

    final override fun getName(): ActionId = Actions.TokenizeCard

    /**
     * Kotlin lazy, in its default synchronized mode, resolves ServiceProvider on the first access
     * to value and caches it for later reads.
     */
    val serviceLocatorLazy = lazy { ServiceLocator.get(ServiceProvider::class.java, null) }

    val repositoryLazy = lazy { ServiceLocator.get(LimitRepo::class.java, null) }

    final override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        super.execute(flowState, currentStep, engineUtils)
        tokenizeCard()
    }

    /**
     * The launched work runs in the scope from getCoroutineScope, so cancelling that scope stops
     * it. Subclasses can override how tokenization starts, while execute stays final.
     */
    open fun tokenizeCard() {
        getCoroutineScope().launch {
            executeGatewayPresent(this@TokenizeCardFunctionAction)
        }
    }
}
