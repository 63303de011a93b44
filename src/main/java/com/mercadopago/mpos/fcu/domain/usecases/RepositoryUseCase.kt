/*
 * Wraps a PaymentRepository as a public property; RequestWorkingKeyUseCase reads it directly.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.mpos.fcu.domain.repositories.PaymentRepository

class RepositoryUseCase(val repository: PaymentRepository)
