/*
 * Returns a new CvvSubmitUseCase on each call; it takes no dependencies.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvSubmitUseCase

object CvvSubmitUseCaseFactory: () -> CvvSubmitUseCase {

    override fun invoke(): CvvSubmitUseCase {
        return CvvSubmitUseCase()
    }
}
