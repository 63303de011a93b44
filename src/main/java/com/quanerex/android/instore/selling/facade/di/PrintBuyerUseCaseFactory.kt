/*
 * Creates a PrintBuyerUseCase on each invoke, passing the module callback as its first positional
 * argument.
 */
package com.quanerex.android.instore.selling.facade.di

import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase

class PrintBuyerUseCaseFactory(
    private val module: FacadeModule,
) : () -> PrintBuyerUseCase {
    override fun invoke(): PrintBuyerUseCase =
        PrintBuyerUseCase(module.callback)
}
