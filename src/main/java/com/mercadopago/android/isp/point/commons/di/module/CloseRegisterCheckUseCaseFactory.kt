/*
 * Builds CloseRegisterCheckUseCase, which CloseRegisterUseCaseFactory resolves first among its
 * seven close-register parts.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CloseRegisterRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterCheckUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterCheckUseCaseFactory : (DiScope) -> CloseRegisterCheckUseCase {
    /**
     * Takes a CloseRegisterRepository from the global registry; a null or mistyped entry makes the
     * cast throw and nothing is built.
     */
    override fun invoke(it: DiScope): CloseRegisterCheckUseCase =
        CloseRegisterCheckUseCase(closeRegisterRepository = DiContainer.registry.resolve(CloseRegisterRepository::class.java, null) as CloseRegisterRepository)
}
