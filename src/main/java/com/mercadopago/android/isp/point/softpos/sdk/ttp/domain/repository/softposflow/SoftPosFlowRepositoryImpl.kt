/*
 * Implements SoftposFlowRepository with an empty body, keeping only a private
 * AdviceDataSourceFactory.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal class SoftPosFlowRepositoryImpl(
    private val dataSource: AdviceDataSourceFactory,
) : SoftposFlowRepository
