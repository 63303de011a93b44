/*
 * Builds a ScreenListenerUseCase on each invoke around the ScreenListener that ServiceLocator
 * returns for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.di.impl.ServiceLocator

object ScreenListenerUseCaseFactory : () -> ScreenListenerUseCase {
    /**
     * A null or wrongly typed lookup makes the cast throw before the use case is constructed.
     */
    override fun invoke(): ScreenListenerUseCase =
        ScreenListenerUseCase(screenListener = ServiceLocator.get(
            ScreenListener::class.java) as ScreenListener)
}
