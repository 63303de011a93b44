/*
 * Exposes an AdviceDataSourceFactory as a public property under the LocalDataSourceRepository
 * type, with no body.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class LocalDataSourceRepositoryImpl(
    val dataSource: AdviceDataSourceFactory
) : LocalDataSourceRepository
