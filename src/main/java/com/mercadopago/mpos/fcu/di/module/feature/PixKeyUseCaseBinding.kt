/*
 * Builds PixKeyUseCase for the DI container from the PixKeyRepository, resolved with a null scope.
 * DoPaymentDtoBinding resolves this use case type for its Pix key argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.usecase.PixKeyUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PixKeyUseCaseBinding : (DiScope) -> PixKeyUseCase {
    override fun invoke(hub: DiScope): PixKeyUseCase =
        PixKeyUseCase(
            DiContainer.resolver.resolve(PixKeyRepository::class.java, null) as PixKeyRepository
        )
}
