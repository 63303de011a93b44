/*
 * Keeps a PaymentRepository in a private field; the class declares no members.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.integration

import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository

class FlagUseCase(
    private val flagRepositoryCommons: PaymentRepository
)
