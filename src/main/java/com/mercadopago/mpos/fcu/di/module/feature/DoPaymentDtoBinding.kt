/*
 * Bundles the three use cases of the do-payment step (session, Pix key and notify) into a
 * DoPaymentDto for the DI container.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.dto.DoPaymentDto
import com.mercadopago.mpos.fcu.features.do_payment.usecase.DoPaymentNotifyUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.PaymentSessionUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.PixKeyUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object DoPaymentDtoBinding : (DiScope) -> DoPaymentDto {
    /**
     * Each use case comes from the shared resolver with a null scope, in constructor order, and
     * its cast throws on a null or mistyped result. Bindings that construct these three types are
     * in this package.
     */
    override fun invoke(hub: DiScope): DoPaymentDto =
        DoPaymentDto(
            DiContainer.resolver.resolve(PaymentSessionUseCase::class.java, null) as PaymentSessionUseCase,
            DiContainer.resolver.resolve(PixKeyUseCase::class.java, null) as PixKeyUseCase,
            DiContainer.resolver.resolve(DoPaymentNotifyUseCase::class.java, null) as DoPaymentNotifyUseCase
        )
}
