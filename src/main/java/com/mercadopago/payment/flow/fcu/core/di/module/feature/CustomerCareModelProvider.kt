/*
 * Builds a CustomerCareModel around a HelpCaseUseCase taken from the global DiContainer resolver.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.helpCase.HelpCaseUseCase
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel

/**
 * The scope's arguments are ignored, and the use case is resolved with a null scope.
 */
val CustomerCareModelProvider: (DiScope) -> CustomerCareModel = {
    val helpCaseUseCase = DiContainer.resolver.resolve(HelpCaseUseCase::class.java, null) as HelpCaseUseCase
    CustomerCareModel(helpCaseUseCase = helpCaseUseCase)
}
