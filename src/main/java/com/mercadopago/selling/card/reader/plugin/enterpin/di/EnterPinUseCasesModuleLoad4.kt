/*
 * Builds the EnterPinRepositoryUseCase and passes the DomainRepositoryCache from ServiceLocator in
 * as its enterPinRepository argument.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinRepositoryUseCase
import com.mercadopago.selling.data.domain.repository.DomainRepositoryCache
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad4 : Function0<EnterPinRepositoryUseCase> {
    /**
     * Loader 7 resolves the same DomainRepositoryCache type for EnterPinCacheUseCase.
     */
    override fun invoke(): EnterPinRepositoryUseCase = EnterPinRepositoryUseCase(
        enterPinRepository = ServiceLocator.get(DomainRepositoryCache::class.java)
    )
}
