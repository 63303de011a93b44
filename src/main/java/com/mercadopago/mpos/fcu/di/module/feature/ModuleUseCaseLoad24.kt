/*
 * Supplies a factory that wraps the registry's unqualified PixKeyDataSource, a data source rather
 * than a repository, in a new PixDataInitializerUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.PixDataInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource

/**
 * Resolution happens per call, so the binding only needs to exist before first use.
 */
internal val moduleUseCaseLoad24: ((DiScope) -> PixDataInitializerUseCase) = {
    PixDataInitializerUseCase(
            DiContainer.registry.resolve(PixKeyDataSource::class.java, null) as PixKeyDataSource
    )
}
