/*
 * Builds a new CvvLengthUseCase on each call, with no dependencies to resolve.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvLengthUseCase

internal object CvvLengthUseCaseFactory : () -> CvvLengthUseCase {

    override fun invoke(): CvvLengthUseCase = CvvLengthUseCase()

}
