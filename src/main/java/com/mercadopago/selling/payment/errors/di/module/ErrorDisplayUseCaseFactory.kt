/*
 * Supplies a new ErrorDisplayUseCase on each invoke; its constructor takes no arguments.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.usecase.ErrorDisplayUseCase

object ErrorDisplayUseCaseFactory : () -> ErrorDisplayUseCase {
    override fun invoke(): ErrorDisplayUseCase =
        ErrorDisplayUseCase()
}
