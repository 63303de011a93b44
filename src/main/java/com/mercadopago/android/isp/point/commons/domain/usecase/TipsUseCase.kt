/*
 * Bundles a StateTipUseCase with a PaymentRepository into one value; data-class equality compares
 * both.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.android.isp.point.commons.data.repository.PaymentRepository

data class TipsUseCase(
    val stateTipUseCase: StateTipUseCase,
    val localTipsRepository: PaymentRepository
)
