/*
 * Supplies a new NordaRexMpocFacadeImpl per invocation, pairing the PinPadProvider looked up in
 * the shared container with Dispatchers.IO.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.feature.NordaRexMpocFacadeImpl
import com.mercadopago.android.isp.mpoc.mpp.feature.PinPadProvider
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

/**
 * Builds the facade exactly as NordaRexMpocFacadeDefaultProvider does, from PinPadProvider and
 * r0.c.
 */
internal object NordaRexMpocFacadeProvider : () -> NordaRexMpocFacadeImpl {
    override fun invoke(): NordaRexMpocFacadeImpl {
        // Changing these arguments without changing the default provider too would make the two
        // factories yield differently built facades.
        return NordaRexMpocFacadeImpl(
            DependencyContainer.instance.get(PinPadProvider::class.java),
            Dispatchers.IO,
        )
    }
}
