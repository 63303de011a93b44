/*
 * Builds a HelpCaseUseCase around a HelpCaseRepository resolved from the global DiContainer.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.HelpCaseRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.helpCase.HelpCaseUseCase

/**
 * The DiScope argument is unused, and the repository is looked up with a null scope.
 */
val HelpCaseUseCaseProvider: (DiScope) -> HelpCaseUseCase = {
    val helpCaseRepository = DiContainer.resolver.resolve(HelpCaseRepository::class.java, null) as HelpCaseRepository
    HelpCaseUseCase(helpCaseRepository = helpCaseRepository)
}
