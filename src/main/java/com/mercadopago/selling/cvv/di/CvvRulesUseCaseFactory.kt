/*
 * Builds a new CvvRulesUseCase per call, backed by the CvvRepositoryPlugin looked up from
 * ServiceLocator; the cast throws if the lookup returns another type.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvRulesUseCase
import com.mercadopago.selling.data.plugin.cvv.CvvRepositoryPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

object CvvRulesUseCaseFactory: () -> CvvRulesUseCase {
    override fun invoke(): CvvRulesUseCase = CvvRulesUseCase(ServiceLocator.get(CvvRepositoryPlugin::class.java) as CvvRepositoryPlugin)
}
