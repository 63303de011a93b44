/*
 * Supplies a () -> PutCardTokensPlugin factory whose single dependency is the PutCardTokensUseCase
 * from ServiceLocator, which PutCardTokensUseCasesModuleLoad1 assembles from a repository and a
 * data plugin.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase

/**
 * Builds the [PutCardTokensPlugin] binding.
 */
internal object PutCardTokensPluginModuleLoad1 : () -> PutCardTokensPlugin {
    override fun invoke(): PutCardTokensPlugin =
        PutCardTokensPlugin(
            ServiceLocator.get(PutCardTokensUseCase::class.java) as PutCardTokensUseCase
        )
}
