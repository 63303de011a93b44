package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyLocalSource
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * PixKeyLocalSource comes from module.pix rather than core datasources. Both it and NetworkHelper
 * must resolve non-null, or the cast fails.
 */
internal val pixRepositoryFactory: (DiScope) -> PixRepository = {
    PixRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        localSource = DiContainer.serviceLocator.resolve(PixKeyLocalSource::class.java, null) as PixKeyLocalSource
    )
}
