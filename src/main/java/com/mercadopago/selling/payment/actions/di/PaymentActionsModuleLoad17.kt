/*
 * Produces a CloseTransaction by constructing a CloseTransactionUseCase and calling execute on it
 * straight away, so the returned value is the use case's result and not the use case itself.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransaction
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionUseCase
import kotlinx.coroutines.Dispatchers

internal object PaymentActionsModuleLoad17 : () -> CloseTransaction {
    override fun invoke(): CloseTransaction {
        // The use case receives the ClientInformationRepository, the WriteChipTransactionModel and
        // Dispatchers.IO as its dispatcher. execute is a plain call inside invoke, and this
        // factory keeps no reference to the use case afterwards.
        return CloseTransactionUseCase(
            ServiceLocator.get(ClientInformationRepository::class.java),
            ServiceLocator.get(WriteChipTransactionModel::class.java),
            Dispatchers.IO
        ).execute()
    }
}
