/*
 * Builds CloseRegisterResultUseCase, passed to CloseRegisterUseCase as its resultUseCase alongside
 * six sibling close-register use cases.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterResultUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterResultUseCaseFactory : (DiScope) -> CloseRegisterResultUseCase {
    /**
     * Resolves CloseRegisterRepository, the same type every close-register factory here resolves,
     * and does not consult the DiScope argument.
     */
    override fun invoke(it: DiScope): CloseRegisterResultUseCase =
        CloseRegisterResultUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
