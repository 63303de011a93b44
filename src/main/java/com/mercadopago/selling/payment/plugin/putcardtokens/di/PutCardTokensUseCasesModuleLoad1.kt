/*
 * Supplies a () -> PutCardTokensUseCase factory combining the PutCardTokensRepository with the
 * PutCardTokensDataPlugin from the data plugin package, both resolved from ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepository
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase

/**
 * Builds the [PutCardTokensUseCase] binding.
 */
internal object PutCardTokensUseCasesModuleLoad1 : () -> PutCardTokensUseCase {
    /**
     * The repository is looked up by its interface class, so whatever is registered under
     * PutCardTokensRepository must implement it or the cast fails.
     */
    override fun invoke(): PutCardTokensUseCase =
        PutCardTokensUseCase(
            ServiceLocator.get(PutCardTokensRepository::class.java) as PutCardTokensRepository,
            ServiceLocator.get(PutCardTokensDataPlugin::class.java) as PutCardTokensDataPlugin
        )
}
