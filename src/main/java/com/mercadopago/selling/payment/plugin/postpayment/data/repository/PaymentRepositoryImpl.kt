/*
 * Implements PostPaymentSyncRepository around a RemotePaymentDataSource that it exposes as a
 * public property, and declares no methods of its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.repository

import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemotePaymentDataSource
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentSyncRepository

internal class PaymentRepositoryImpl(
    public val remotePaymentDataSource: RemotePaymentDataSource
) : PostPaymentSyncRepository {
}
