/*
 * Builds a TitularityUseCase around a TitularityRepository resolved from the global DiContainer.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.TitularityRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.titularity.TitularityUseCase

/**
 * ErrorScreenModelProvider also resolves this use case. Here the DiScope is unused, and the
 * repository is resolved with a null scope.
 */
val TitularityUseCaseProvider: (DiScope) -> TitularityUseCase = {
    val titularityRepository = DiContainer.resolver.resolve(TitularityRepository::class.java, null) as TitularityRepository
    TitularityUseCase(titularityRepository = titularityRepository)
}
