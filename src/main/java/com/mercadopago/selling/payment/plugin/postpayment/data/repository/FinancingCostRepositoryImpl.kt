/*
 * Implements PostPaymentRepository around a RemoteFinancingCostDataSource that it exposes as a
 * public property, and declares no methods of its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.repository

import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingCostDataSource
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository

internal class FinancingCostRepositoryImpl(
    public val remoteFinancingCostDataSource: RemoteFinancingCostDataSource
) : PostPaymentRepository {
}
