/*
 * Keeps a PaymentRepository as a private constructor property and declares nothing else.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.domain.repository.PaymentRepository

class CoreRepositoryUseCase(
    private val repository: PaymentRepository
)
