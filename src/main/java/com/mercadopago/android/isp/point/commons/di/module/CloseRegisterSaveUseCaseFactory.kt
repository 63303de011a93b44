/*
 * Builds CloseRegisterSaveUseCase, which CloseRegisterUseCaseFactory passes to
 * CloseRegisterUseCase as its saveUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterSaveUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterSaveUseCaseFactory : (DiScope) -> CloseRegisterSaveUseCase {
    /**
     * The repository is looked up anew on every invoke call; whether it is the same instance each
     * time depends on the registry.
     */
    override fun invoke(it: DiScope): CloseRegisterSaveUseCase =
        CloseRegisterSaveUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
