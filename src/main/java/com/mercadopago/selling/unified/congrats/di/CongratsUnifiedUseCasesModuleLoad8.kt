/*
 * Assembles CongratsScreenUseCase from the router, profile, event, printer listener, tracking and
 * history use cases. The router type is itself built from navigation and profile in
 * CongratsUnifiedUseCasesModuleLoad6, so the screen use case sits above that chain.
 * PrinterListenerUseCase is the only one of the six that comes from outside the congrats packages.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.printbuyer.domain.usecase.PrinterListenerUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsEventUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsHistoryUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsRouterUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsProfileUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsScreenUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsTrackingUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad8 : Function0<CongratsScreenUseCase> {
   override operator fun invoke(): CongratsScreenUseCase {
      // Lookups follow the order of these locals, and history is fetched last.
      val routerUseCase = ServiceLocator.get(CongratsRouterUseCase::class.java) as CongratsRouterUseCase
      val profileUseCase = ServiceLocator.get(CongratsProfileUseCase::class.java) as CongratsProfileUseCase
      val eventUseCase = ServiceLocator.get(CongratsEventUseCase::class.java) as CongratsEventUseCase
      val printerListenerUseCase = ServiceLocator.get(PrinterListenerUseCase::class.java) as PrinterListenerUseCase
      val trackingUseCase = ServiceLocator.get(CongratsTrackingUseCase::class.java) as CongratsTrackingUseCase
      val historyUseCase = ServiceLocator.get(CongratsHistoryUseCase::class.java) as CongratsHistoryUseCase
      // Constructor order differs from lookup order: history goes third, between profile and
      // event.
      return CongratsScreenUseCase(routerUseCase, profileUseCase, historyUseCase, eventUseCase, printerListenerUseCase, trackingUseCase)
   }
}
