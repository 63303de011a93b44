/*
 * Holds an AdviceDataSourceFactory as a public property under the PaymentRepository type and
 * declares no methods of its own.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class DataSourceRepositoryImpl(
    val dataSource: AdviceDataSourceFactory
) : PaymentRepository {

}
