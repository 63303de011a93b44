/*
 * Assembles CloseRegisterUseCase from the check, info, result, submit, status, save and cancel use
 * cases. A sibling factory builds each of these around a CloseRegisterRepository. The composite's
 * constructor is handed only these seven use cases and no repository, so it reaches the repository
 * through them.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterCancelUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterCheckUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterInfoUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterResultUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterSaveUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterSubmitUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterUseCaseFactory : (DiScope) -> CloseRegisterUseCase {
    /**
     * Resolves the seven parts in the order written, check first and cancel last. A lookup failure
     * therefore surfaces at the first missing type in that order, and nothing is constructed. Each
     * part's factory resolves CloseRegisterRepository on its own, so whether all seven share one
     * repository instance depends on how the registry provides it.
     */
    override fun invoke(it: DiScope): CloseRegisterUseCase =
        CloseRegisterUseCase(
            checkUseCase = DiContainer.registry.resolve(CloseRegisterCheckUseCase::class.java, null) as CloseRegisterCheckUseCase,
            infoUseCase = DiContainer.registry.resolve(CloseRegisterInfoUseCase::class.java, null) as CloseRegisterInfoUseCase,
            resultUseCase = DiContainer.registry.resolve(CloseRegisterResultUseCase::class.java, null) as CloseRegisterResultUseCase,
            submitUseCase = DiContainer.registry.resolve(CloseRegisterSubmitUseCase::class.java, null) as CloseRegisterSubmitUseCase,
            statusUseCase = DiContainer.registry.resolve(CloseRegisterStatusUseCase::class.java, null) as CloseRegisterStatusUseCase,
            saveUseCase = DiContainer.registry.resolve(CloseRegisterSaveUseCase::class.java, null) as CloseRegisterSaveUseCase,
            cancelUseCase = DiContainer.registry.resolve(CloseRegisterCancelUseCase::class.java, null) as CloseRegisterCancelUseCase,
        )
}
