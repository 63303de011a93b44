/*
 * Builds CloseRegisterSubmitUseCase, which CloseRegisterUseCaseFactory resolves fourth, after the
 * check, info and result parts.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterSubmitUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterSubmitUseCaseFactory : (DiScope) -> CloseRegisterSubmitUseCase {
    /**
     * Like the other close-register factories, it needs only CloseRegisterRepository, and a failed
     * cast stops construction.
     */
    override fun invoke(it: DiScope): CloseRegisterSubmitUseCase =
        CloseRegisterSubmitUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
