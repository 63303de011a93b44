/*
 * Assembles PosUseCase from the config, info, lookup, status and activation use cases. A sibling
 * factory builds each one around a PosRepository, and the config one also takes a
 * PaymentConfigRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosActivationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosInfoUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosLookupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosUseCaseFactory : (DiScope) -> PosUseCase {
    /**
     * Lookups follow the written order, config first and activation last. PosInfoUseCase is also
     * requested by AppStartUseCaseFactory, and whether both receive one instance is up to the
     * registry.
     */
    override fun invoke(it: DiScope): PosUseCase =
        PosUseCase(
            posConfigUseCase = DiContainer.registry.resolve(PosConfigUseCase::class.java, null) as PosConfigUseCase,
            posInfoUseCase = DiContainer.registry.resolve(PosInfoUseCase::class.java, null) as PosInfoUseCase,
            posLookupUseCase = DiContainer.registry.resolve(PosLookupUseCase::class.java, null) as PosLookupUseCase,
            posStatusUseCase = DiContainer.registry.resolve(PosStatusUseCase::class.java, null) as PosStatusUseCase,
            posActivationUseCase = DiContainer.registry.resolve(PosActivationUseCase::class.java, null) as PosActivationUseCase
        )
}
