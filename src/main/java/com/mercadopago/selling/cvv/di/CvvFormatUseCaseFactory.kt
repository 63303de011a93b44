/*
 * Builds a new CvvFormatUseCase on each call; it needs no dependencies.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvFormatUseCase

internal object CvvFormatUseCaseFactory : () -> CvvFormatUseCase {

    override fun invoke(): CvvFormatUseCase = CvvFormatUseCase()

}
