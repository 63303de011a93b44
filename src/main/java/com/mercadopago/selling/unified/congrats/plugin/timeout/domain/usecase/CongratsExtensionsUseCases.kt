/*
 * Bundles the optional timeout notifier and invoice use cases, so the extensions view model
 * receives them as one nullable dependency.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase

import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice.TimeoutInvoice
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier.TimeoutNotifier

data class CongratsExtensionsUseCases(
    val paymentDataExtensionsNotifierUseCase: TimeoutNotifier?,
    val getPaymentDataForInvoiceUseCase: TimeoutInvoice?,
)
