/*
 * Builds CongratsCardsUseCase from the unified use case, the client information repository and a
 * deferred InvoiceDetails lookup.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCardsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad25 : Function0<CongratsCardsUseCase> {
   override operator fun invoke(): CongratsCardsUseCase {
      // The InvoiceDetails lookup is wrapped in lazy, so it runs only when the use case first
      // reads the value, and the result is then cached. Building this use case does not require
      // InvoiceDetails to be resolvable yet.
      return CongratsCardsUseCase(ServiceLocator.get(CongratsUnifiedUseCase::class.java) as CongratsUnifiedUseCase, ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository, lazy { ServiceLocator.get(InvoiceDetails::class.java) as InvoiceDetails })
   }
}
