/*
 * Builds CloseRegisterInfoUseCase, the second part CloseRegisterUseCaseFactory resolves for the
 * composite close-register use case.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterInfoUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterInfoUseCaseFactory : (DiScope) -> CloseRegisterInfoUseCase {
    /**
     * Its only dependency is CloseRegisterRepository, fetched from DiContainer.registry rather
     * than from the given scope.
     */
    override fun invoke(it: DiScope): CloseRegisterInfoUseCase =
        CloseRegisterInfoUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
