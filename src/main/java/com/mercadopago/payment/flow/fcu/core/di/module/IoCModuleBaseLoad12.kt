/*
 * Builds ExceptionGeneratorUseCase around a PostExceptionContract that it takes from the global
 * DiContainer registry, not from the DiScope it is given.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.PostExceptionContract
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.ExceptionGeneratorUseCase

/**
 * The lookup runs on each invocation, so a PostExceptionContract binding must already be
 * registered by then.
 */
internal val exceptionGeneratorUseCaseDefinition: (DiScope) -> ExceptionGeneratorUseCase = {
    ExceptionGeneratorUseCase(
        DiContainer.registry.get(PostExceptionContract::class.java, null)
    )
}
