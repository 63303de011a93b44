/*
 * Exposes an AdviceDataSourceFactory under the TerminalRepository type and adds no behavior of its
 * own.
 */
package com.mercadopago.android.isp.point.commons.domain.repository

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class DataSourceRepository(val dataSource: AdviceDataSourceFactory) : TerminalRepository
