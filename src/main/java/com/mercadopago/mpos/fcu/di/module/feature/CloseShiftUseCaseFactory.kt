/*
 * Creates a CloseShiftUseCase backed by the RegisterRepository from the shared service locator.
 * The DiScope parameter is unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.RegisterRepository
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseShiftUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseShiftUseCaseFactory :
    (DiScope) -> CloseShiftUseCase? {
    override fun invoke(it: DiScope): CloseShiftUseCase? {
        // The same repository type also feeds the get, get shift, list, open, save and
        // register-cash use case factories in this package.
        val registerRepository: RegisterRepository =
            DiContainer.serviceLocator.get(RegisterRepository::class.java, null)
        return CloseShiftUseCase(registerRepository)
    }
}
