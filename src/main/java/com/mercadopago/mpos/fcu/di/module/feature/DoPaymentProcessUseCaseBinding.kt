/*
 * Creates the DoPaymentProcessUseCase for the DI container, wiring it to a context provider, the
 * session repository, the flow state repository and the do-payment view. All four come from the
 * shared DiContainer resolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentProcessUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentView
import com.mercadopago.payment.flow.fcu.utils.provider.ContextProviderContract

object DoPaymentProcessUseCaseBinding : (DiScope) -> DoPaymentProcessUseCase {
    /**
     * The scope p is ignored, even for the view, which is resolved with null like the rest.
     * Arguments are resolved left to right, so a failed cast on an earlier dependency throws
     * before later ones are looked up.
     */
    override fun invoke(p: DiScope): DoPaymentProcessUseCase =
        DoPaymentProcessUseCase(
            DiContainer.resolver.resolve(ContextProviderContract::class.java, null) as ContextProviderContract,
            DiContainer.resolver.resolve(SessionRepository::class.java, null) as SessionRepository,
            DiContainer.resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository,
            DiContainer.resolver.resolve(DoPaymentView::class.java, null) as DoPaymentView
        )
}
