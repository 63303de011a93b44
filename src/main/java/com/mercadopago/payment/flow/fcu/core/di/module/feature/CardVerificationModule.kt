/*
 * Registers bindings in a dependency container for the card verification value presenter and
 * analytics, card token use cases, and the function actions that tokenize cards or update tokens.
 * Each binding pairs a Java class key with a factory lambda that supplies the matching object. The
 * bindings take effect only once a caller passes a container to inject.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PatchCardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PostCardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PutCardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CardTokenUpdateFuntionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFuntionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardRefundFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CardVerificationValueAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter

/**
 * Implements FlowDiInjector, so it can be handed to code that accepts any injector and calls
 * inject with a container.
 */
class CardVerificationModule: FlowDiInjector {

    /**
     * Makes one createBinder call per type, each keyed by a Class object, so a type registered
     * twice would use the same key in the container.
     */
    override fun inject(container: DependencyContainer) {
        // The lambda reads cardTypeModel only when the container runs the factory, not when this
        // binding is registered.
        container.createBinder(CardTypeModel::class.java)
            .factory { cardTypeModel }
        container.createBinder(CardVerificationValuePresenter::class.java)
            .factory { cardVerificationValuePresenter }
        container.createBinder(CardVerificationValueAnalytics::class.java)
            .factory { cardVerificationValueAnalytics }
        container.createBinder(AccountRepository::class.java)
            .factory { accountRepository }
        // The put, post and patch card token use cases are each bound under their own class,
        // separately from CardTokensUseCase.
        container.createBinder(PutCardTokensUseCase::class.java)
            .factory { putCardTokensUseCase }
        container.createBinder(PostCardTokensUseCase::class.java)
            .factory { postCardTokensUseCase }
        container.createBinder(PatchCardTokensUseCase::class.java)
            .factory { patchCardTokensUseCase }
        container.createBinder(CardTokensUseCase::class.java)
            .factory { cardTokensUseCase }
        // The key is CardTokenUpdateFuntionAction while the supplied value is named
        // cardTokensUpdateFunctionAction; the key must keep its spelling to match the imported
        // type.
        container.createBinder(CardTokenUpdateFuntionAction::class.java)
            .factory { cardTokensUpdateFunctionAction }
        container.createBinder(AnalyticsTracker::class.java)
            .factory { analyticsTracker }
        container.createBinder(TokenizeCardFunctionAction::class.java)
            .factory { tokenizeCardFunctionAction }
        container.createBinder(TokenizeCardRefundFunctionAction::class.java)
            .factory { tokenizeCardRefundFunctionAction }
        // The key keeps the imported spelling FncEmvFuntionAction, while the supplied value is
        // named fncEmvFunctionAction.
        container.createBinder(FncEmvFuntionAction::class.java)
            .factory { fncEmvFunctionAction }
    }
}
