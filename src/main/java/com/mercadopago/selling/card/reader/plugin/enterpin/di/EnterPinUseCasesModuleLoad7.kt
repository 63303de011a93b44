/*
 * Builds the EnterPinCacheUseCase over the DomainRepositoryCache from ServiceLocator, the same
 * type that loader 4 passes to EnterPinRepositoryUseCase.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinCacheUseCase
import com.mercadopago.selling.data.domain.repository.DomainRepositoryCache
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinUseCasesModuleLoad7 : Function0<EnterPinCacheUseCase> {
    /**
     * Loader 8 resolves this for the flow use case.
     */
    override fun invoke(): EnterPinCacheUseCase = EnterPinCacheUseCase(
        domainRepositoryCache = ServiceLocator.get(DomainRepositoryCache::class.java),
    )
}
