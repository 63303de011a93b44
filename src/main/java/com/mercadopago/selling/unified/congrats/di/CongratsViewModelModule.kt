/*
 * Registers CongratsUseCaseProvider and CongratsUnifiedViewModel as factory bindings. They use
 * CongratsDependencyFactory integers 23 and 24, which continue after the 0 to 22 taken in
 * CongratsUseCaseModule.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsUseCaseProvider

internal class CongratsViewModelModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(CongratsUseCaseProvider::class.java)
            .factory(CongratsDependencyFactory(23))
        container.bindingFor(CongratsUnifiedViewModel::class.java)
            .factory(CongratsDependencyFactory(24))
    }
}
