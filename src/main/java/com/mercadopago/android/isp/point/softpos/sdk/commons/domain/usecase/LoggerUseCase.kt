/*
 * Bundles an MpocLogger and an OperationRepository; equals and hashCode come from both properties
 * and nothing else.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository

data class LoggerUseCase(
    val loggerRepository: MpocLogger,
    val igniteRepository: OperationRepository
)
