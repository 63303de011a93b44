/*
 * Builds a ProcessCardUseCase from the chip-transaction model, the ProcessCardDataSource, the
 * payment repository and the PTM use case fetched from the shared ServiceLocator, plus the IO
 * dispatcher. The object is itself a no-argument function, so it can be handed over wherever a
 * factory lambda returning that use case is expected.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.di

import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.PaymentRepository2
import com.mercadopago.selling.data.plugin.processcard.ProcessCardDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmBaseUseCaseImpl
import kotlinx.coroutines.Dispatchers

internal object ProcessCardPluginModuleLoad1 : () -> ProcessCardUseCase {
    override fun invoke(): ProcessCardUseCase {
        val locator = ServiceLocator.instance
        val writeChipTransaction = locator.get(WriteChipTransactionModel::class.java)
        val dataSource = locator.get(ProcessCardDataSource::class.java)
        // The dispatcher is fixed to Dispatchers.IO, the coroutine pool meant for blocking work,
        // rather than looked up from the locator.
        val dispatcher = Dispatchers.IO
        val repository = locator.get(PaymentRepository2::class.java)
        val ptmUseCase = locator.get(PtmBaseUseCaseImpl::class.java)
        return ProcessCardUseCase(dispatcher, writeChipTransaction, dataSource, repository, ptmUseCase)
    }
}
