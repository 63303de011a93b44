/*
 * Builds PostOfflineDeclineUseCase from three collaborators taken from the global DiContainer
 * registry: an offline decline repository, an exception generator and a crash log dispatcher. Each
 * lookup uses an interface class as its key, so those interface keys must be registered before
 * this factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.ExceptionGenerator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogDispatcher

/**
 * The lookups run only when the lambda is invoked, not when the definition is declared, so
 * registration order matters only at resolution time.
 */
internal val postOfflineDeclineUseCaseDefinition: (DiScope) -> PostOfflineDeclineUseCase = {
    PostOfflineDeclineUseCase(
        DiContainer.registry.get(OfflineDeclineRepository::class.java, null),
        DiContainer.registry.get(ExceptionGenerator::class.java, null),
        DiContainer.registry.get(CrashLogDispatcher::class.java, null)
    )
}
