/*
 * Builds a CongratsFlowPresenter for the DI container from a congrats flow use case and a congrats
 * view, both looked up in the shared DiContainer resolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsFlowUseCase
import com.mercadopago.mpos.fcu.features.congrats.CongratsFlowPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView

object CongratsFlowPresenterBinding : (DiScope) -> CongratsFlowPresenter {
    /**
     * The scope argument is not used and both lookups pass null. Each cast throws if the resolver
     * returns null or another type, so the presenter is never constructed with a missing part.
     */
    override fun invoke(hub: DiScope): CongratsFlowPresenter =
        CongratsFlowPresenter(
            DiContainer.resolver.resolve(CongratsFlowUseCase::class.java, null) as CongratsFlowUseCase,
            DiContainer.resolver.resolve(CongratsView::class.java, null) as CongratsView
        )
}
