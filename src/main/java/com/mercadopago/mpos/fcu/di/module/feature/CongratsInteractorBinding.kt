/*
 * Constructs a CongratsInteractor for the DI container from two dependencies taken from the shared
 * resolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCase
import com.mercadopago.mpos.fcu.features.congrats.CongratsInteractor
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView

object CongratsInteractorBinding : (DiScope) -> CongratsInteractor {
    /**
     * Only the first argument is resolved with the scope p passed in, while the TipUseCase lookup
     * passes null. Arguments resolve left to right, so a failing first cast throws before
     * TipUseCase is looked up.
     */
    override fun invoke(p: DiScope): CongratsInteractor =
        CongratsInteractor(
            DiContainer.resolver.resolve(CongratsModel::class.java, p) as CongratsView,
            DiContainer.resolver.resolve(TipUseCase::class.java, null) as TipUseCase
        )
}
