/*
 * Builds the PutCardTokensPlugin around a PutCardTokensUseCase fetched from the ServiceLocator.
 * The use case must already be resolvable when invoke runs, and it is the plugin's only
 * dependency.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase

/**
 * Factory para [PutCardTokensPlugin].
 */
internal object PutCardTokensPluginFactory : () -> PutCardTokensPlugin {

    override fun invoke(): PutCardTokensPlugin {
        val locator = ServiceLocator.instance
        return PutCardTokensPlugin(
            putCardTokensUseCase = locator.get(PutCardTokensUseCase::class.java)
        )
    }
}
