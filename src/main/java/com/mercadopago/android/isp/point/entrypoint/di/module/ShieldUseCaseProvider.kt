/*
 * Builds a ShieldUseCase around the PixKeyRepository read from the global locator, ignoring the
 * scope argument.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield.ShieldUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object ShieldUseCaseProvider : (DiScope) -> ShieldUseCase {

    override fun invoke(it: DiScope): ShieldUseCase {
        // The value is whatever the locator holds for PixKeyRepository, and that binding must
        // exist before invoke.
        val pixRegistrationRepository = DiContainer.serviceLocator.resolve(PixKeyRepository::class.java, null)

        return ShieldUseCase(pixRegistrationRepository)
    }
}
