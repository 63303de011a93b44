/*
 * Constructs a CongratsPresenter for the DI container from a congrats view and the tip use case.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCase
import com.mercadopago.mpos.fcu.features.congrats.CongratsPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView

object CongratsPresenterBinding : (DiScope) -> CongratsPresenter {
    /**
     * The view lookup forwards the caller's scope p, while the TipUseCase lookup passes null. A
     * null or mistyped result makes the matching cast throw.
     */
    override fun invoke(p: DiScope): CongratsPresenter =
        CongratsPresenter(
            DiContainer.resolver.resolve(CongratsView::class.java, p) as CongratsView,
            DiContainer.resolver.resolve(TipUseCase::class.java, null) as TipUseCase
        )
}
