/*
 * Creates the concrete NordaRexRepositoryImpl on each call from the container's NetworkDataSource
 * and MyPinPadApi.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.datasource.network.MyPinPadApi
import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

internal object NordaRexRepositoryImplProvider : () -> NordaRexRepositoryImpl {
    override fun invoke(): NordaRexRepositoryImpl {
        val container = DependencyContainer.instance
        // This returns the Impl type, while the use-case providers look up the NordaRexRepository
        // interface, so what they receive depends on how the container binds that type.
        return NordaRexRepositoryImpl(
            container.get(NetworkDataSource::class.java),
            container.get(MyPinPadApi::class.java),
        )
    }
}
