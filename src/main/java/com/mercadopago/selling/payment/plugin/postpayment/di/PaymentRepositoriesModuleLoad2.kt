/*
 * Supplies a () -> FinancingCostRepository factory that wraps the RemoteFinancingCostDataSource
 * resolved from ServiceLocator; RemoteFinancingCostDataSourceModuleLoad1 assembles that data
 * source, so its own dependencies must resolve first.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingCostDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.FinancingCostRepository

/**
 * Builds the [FinancingCostRepository] binding.
 */
internal object PaymentRepositoriesModuleLoad2 : () -> FinancingCostRepository {
    override fun invoke(): FinancingCostRepository =
        FinancingCostRepository(
            ServiceLocator.get(RemoteFinancingCostDataSource::class.java) as RemoteFinancingCostDataSource
        )
}
