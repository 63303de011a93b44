/*
 * Produces a fresh OfflineUseCase on each invoke around the OfflineRepository from DiContainer's
 * service locator; ModuleCardReaderLoad17 fetches this use case type when it builds a
 * ReaderUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.OfflineRepository
import com.mercadopago.mpos.fcu.domain.usecases.OfflineUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad13 :
    Function1<DiScope, OfflineUseCase> {
    override operator fun invoke(scope: DiScope): OfflineUseCase {
        return OfflineUseCase(
            DiContainer.serviceLocator.get(OfflineRepository::class.java, null)
        )
    }
}
