/*
 * Builds a ScreenListenerRegistry on each invoke around the ScreenListener that ServiceLocator
 * returns for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerRegistry
import com.mercadopago.selling.di.impl.ServiceLocator

object ScreenListenerRegistryFactory : () -> ScreenListenerRegistry {
    /**
     * The listener is fetched again on each call, so this factory keeps no reference of its own
     * between calls.
     */
    override fun invoke(): ScreenListenerRegistry =
        ScreenListenerRegistry(screenListener = ServiceLocator.get(
            ScreenListener::class.java) as ScreenListener)
}
