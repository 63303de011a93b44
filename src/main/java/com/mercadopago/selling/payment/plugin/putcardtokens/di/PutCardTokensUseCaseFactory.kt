/*
 * Builds a PutCardTokensUseCase from two ServiceLocator lookups: the repository, fetched by its
 * PutCardTokensRepositoryContract, and the sessionRepository, taken from PutCardTokensDataPlugin.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepositoryContract
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase

/**
 * Factory para [PutCardTokensUseCase].
 */
internal object PutCardTokensUseCaseFactory : () -> PutCardTokensUseCase {

    override fun invoke(): PutCardTokensUseCase {
        val locator = ServiceLocator.instance
        return PutCardTokensUseCase(
            putCardTokensRepository = locator.get(PutCardTokensRepositoryContract::class.java),
            sessionRepository = locator.get(PutCardTokensDataPlugin::class.java)
        )
    }
}
