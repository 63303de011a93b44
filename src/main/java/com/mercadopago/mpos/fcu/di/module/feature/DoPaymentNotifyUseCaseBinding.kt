/*
 * Builds the DoPaymentNotifyUseCase for the DI container from an Android Context and the
 * FlowRepository.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentNotifyUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object DoPaymentNotifyUseCaseBinding : (DiScope) -> DoPaymentNotifyUseCase {
    /**
     * Both come from the shared resolver with a null scope. Context is resolved first, and a null
     * or mistyped result throws from its cast before the use case exists.
     */
    override fun invoke(hub: DiScope): DoPaymentNotifyUseCase =
        DoPaymentNotifyUseCase(
            DiContainer.resolver.resolve(Context::class.java, null) as Context,
            DiContainer.resolver.resolve(FlowRepository::class.java, null) as FlowRepository
        )
}
