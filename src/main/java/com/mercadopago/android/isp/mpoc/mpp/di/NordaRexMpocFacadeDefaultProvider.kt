/*
 * Creates a NordaRexMpocFacadeImpl on each call from the container's PinPadProvider and the IO
 * dispatcher, satisfying the zero-argument function type through invoke so it can serve as a
 * facade factory.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.feature.NordaRexMpocFacadeImpl
import com.mercadopago.android.isp.mpoc.mpp.feature.PinPadProvider
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

/**
 * Identical to NordaRexMpocFacadeProvider; both pass the container's PinPadProvider, then r0.c,
 * positionally.
 */
internal object NordaRexMpocFacadeDefaultProvider : () -> NordaRexMpocFacadeImpl {
    override fun invoke(): NordaRexMpocFacadeImpl {
        return NordaRexMpocFacadeImpl(
            DependencyContainer.instance.get(PinPadProvider::class.java),
            Dispatchers.IO
        )
    }
}
