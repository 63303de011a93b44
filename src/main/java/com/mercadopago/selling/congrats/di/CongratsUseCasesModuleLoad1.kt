package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.CongratsViewModelFactory

/**
 * Creates the [CongratsViewModelFactory] from the dependency held by [CongratsDependencies].
 */
internal class CongratsUseCasesModuleLoad1(
    private val dependencies: CongratsDependencies,
) : () -> CongratsViewModelFactory {

    /**
     * Takes its input from the constructor rather than ServiceLocator, which is why this provider
     * is a class.
     */
    override fun invoke(): CongratsViewModelFactory =
        CongratsViewModelFactory(dependencies.congratsDependency)
}
