/*
 * Creates a SaveRegisterUseCase backed by the RegisterRepository from the shared service locator.
 * The DiScope parameter goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.RegisterRepository
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.SaveRegisterUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object SaveRegisterUseCaseFactory :
    (DiScope) -> SaveRegisterUseCase? {
    override fun invoke(it: DiScope): SaveRegisterUseCase? {
        // This is the same repository type the other register and shift use case factories in this
        // package depend on.
        val registerRepository: RegisterRepository =
            DiContainer.serviceLocator.get(RegisterRepository::class.java, null)
        return SaveRegisterUseCase(registerRepository)
    }
}
