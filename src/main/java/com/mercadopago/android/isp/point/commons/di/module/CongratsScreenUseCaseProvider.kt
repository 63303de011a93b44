/*
 * Creates a CongratsScreenUseCase wrapping the CongratsView registered in the global service
 * locator, and the scope argument is unused.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsScreenUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView

internal object CongratsScreenUseCaseProvider : (DiScope) -> CongratsScreenUseCase {

    override fun invoke(
        scope: DiScope
    ): CongratsScreenUseCase {
        // This provider depends on a CongratsView binding being registered before invoke runs.
        val congratsView: CongratsView =
            DiContainer.serviceLocator.get(CongratsView::class.java, null)

        return CongratsScreenUseCase(congratsView)
    }
}
