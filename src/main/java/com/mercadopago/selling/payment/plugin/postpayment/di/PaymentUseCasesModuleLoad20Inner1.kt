/*
 * Provides a lambda that returns the located WriteChipTransactionModel on each call; Load20 hands
 * this lambda to PaymentTrackingUseCase.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator

internal val PaymentUseCasesModuleLoad20Inner1: () -> WriteChipTransactionModel = {
    ServiceLocator.instance.get(WriteChipTransactionModel::class.java)
}
