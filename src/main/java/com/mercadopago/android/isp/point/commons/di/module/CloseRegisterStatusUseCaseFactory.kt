/*
 * Builds CloseRegisterStatusUseCase, one of the seven inputs that CloseRegisterUseCaseFactory
 * combines into a CloseRegisterUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterStatusUseCaseFactory : (DiScope) -> CloseRegisterStatusUseCase {
    /**
     * Takes its CloseRegisterRepository from the global registry; the scope parameter plays no
     * part in the lookup.
     */
    override fun invoke(it: DiScope): CloseRegisterStatusUseCase =
        CloseRegisterStatusUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
