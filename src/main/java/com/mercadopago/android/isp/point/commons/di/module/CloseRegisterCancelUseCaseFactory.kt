/*
 * Builds CloseRegisterCancelUseCase, one of the seven single-repository close-register use cases
 * that CloseRegisterUseCaseFactory gathers into a CloseRegisterUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterCancelUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterCancelUseCaseFactory : (DiScope) -> CloseRegisterCancelUseCase {
    /**
     * Looks up CloseRegisterRepository in DiContainer.registry and leaves the DiScope argument
     * unread.
     */
    override fun invoke(it: DiScope): CloseRegisterCancelUseCase =
        CloseRegisterCancelUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
