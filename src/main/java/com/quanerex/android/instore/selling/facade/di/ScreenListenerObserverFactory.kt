/*
 * Builds a ScreenListenerObserver on each invoke around the ScreenListener that ServiceLocator
 * returns for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerObserver
import com.mercadopago.selling.di.impl.ServiceLocator

object ScreenListenerObserverFactory : () -> ScreenListenerObserver {
    /**
     * The observer, registry and screen listener use case share one listener only if
     * ServiceLocator hands back the same instance for every lookup.
     */
    override fun invoke(): ScreenListenerObserver =
        ScreenListenerObserver(screenListener = ServiceLocator.get(
            ScreenListener::class.java) as ScreenListener)
}
