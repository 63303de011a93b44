/*
 * Builds a ProcessCardTypeUseCase from the same locator lookups as the ProcessCardUseCase factory,
 * plus the IO dispatcher. As a no-argument function object, it can serve as a factory lambda for
 * that use case.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.di

import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardTypeUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.PaymentRepository2
import com.mercadopago.selling.data.plugin.processcard.ProcessCardDataSource2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmBaseUseCaseImpl
import kotlinx.coroutines.Dispatchers

internal object ProcessCardPluginModuleLoad2 : () -> ProcessCardTypeUseCase {
    override fun invoke(): ProcessCardTypeUseCase {
        val locator = ServiceLocator.instance
        val writeChipTransaction = locator.get(WriteChipTransactionModel::class.java)
        // This lookup is the one real difference from the other factory: it resolves
        // ProcessCardDataSource2, where the other resolves ProcessCardDataSource.
        val dataSource = locator.get(ProcessCardDataSource2::class.java)
        val dispatcher = Dispatchers.IO
        val repository = locator.get(PaymentRepository2::class.java)
        val ptmUseCase = locator.get(PtmBaseUseCaseImpl::class.java)
        return ProcessCardTypeUseCase(dispatcher, writeChipTransaction, dataSource, repository, ptmUseCase)
    }
}
