/*
 * Builds CongratsRouterUseCase from the view factory, the profile use case and the navigation use
 * case. The screen use case in CongratsUnifiedUseCasesModuleLoad8 takes this router.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsNavigationUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsProfileUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsRouterUseCase
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsViewFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad6 : Function0<CongratsRouterUseCase> {
   override operator fun invoke(): CongratsRouterUseCase {
      // Navigation is resolved last, and its type needs five inputs of its own
      // (CongratsUnifiedUseCasesModuleLoad7), so it has the deepest dependencies of the three.
      return CongratsRouterUseCase(ServiceLocator.get(CongratsViewFactory::class.java) as CongratsViewFactory, ServiceLocator.get(CongratsProfileUseCase::class.java) as CongratsProfileUseCase, ServiceLocator.get(CongratsNavigationUseCase::class.java) as CongratsNavigationUseCase)
   }
}
