/*
 * Builds a PixRepository from the NetworkHelper and PixKeyLocalSource held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyLocalSource
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object PixRepositoryFactory : Function1<DiScope, PixRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // PixKeyLocalSource and NetworkHelper must both be registered before this runs, or the
        // casts throw.
        PixRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            pixKeyLocalSource = resolve(PixKeyLocalSource::class.java, null) as PixKeyLocalSource
        )
    }
}
