/*
 * Builds CongratsPrintUseCase around a deferred InvoiceDetails lookup; the main use case in
 * CongratsUnifiedUseCasesModuleLoad12 takes it.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsPrintUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad29 : Function0<CongratsPrintUseCase> {
   override operator fun invoke(): CongratsPrintUseCase {
      // The lookup runs on first access to the lazy value and is then cached, so it happens after
      // construction rather than during it.
      return CongratsPrintUseCase(lazy { ServiceLocator.get(InvoiceDetails::class.java) as InvoiceDetails })
   }
}
