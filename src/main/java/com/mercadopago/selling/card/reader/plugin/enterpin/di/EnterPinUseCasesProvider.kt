/*
 * Collects the enter-pin use cases, together with three collaborators from other modules, into one
 * EnterPinUseCases bundle. EnterPinViewModelProvider can then receive them all through a single
 * dependency. Each invoke performs nine locator lookups in argument order. If any lookup throws,
 * the bundle is not built.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinConfigUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinProcessCardUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinRepositoryUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinStartUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinStatusUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinTransactionUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases
import com.mercadopago.selling.core.domain.usecase.CoreDomainUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmBaseUseCaseImpl
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal object EnterPinUseCasesProvider : () -> EnterPinUseCases {

    /**
     * Six arguments are enter-pin use cases. The other three come from other modules: writeUseCase
     * is resolved as CashScreenUseCase, cashbackRequirements as PtmBaseUseCaseImpl, and
     * coreServiceMapperLocator as CoreDomainUseCase. A change to any of those types therefore
     * affects this bundle.
     */
    override fun invoke(): EnterPinUseCases = with(ServiceLocator.instance) {
        EnterPinUseCases(
            statusUseCase = resolve(EnterPinStatusUseCase::class.java),
            transactionUseCase = resolve(EnterPinTransactionUseCase::class.java),
            processCardUseCase = resolve(EnterPinProcessCardUseCase::class.java),
            startUseCase = resolve(EnterPinStartUseCase::class.java),
            configUseCase = resolve(EnterPinConfigUseCase::class.java),
            writeUseCase = resolve(CashScreenUseCase::class.java),
            cashbackRequirements = resolve(PtmBaseUseCaseImpl::class.java),
            repositoryUseCase = resolve(EnterPinRepositoryUseCase::class.java),
            coreServiceMapperLocator = resolve(CoreDomainUseCase::class.java)
        )
    }
}
