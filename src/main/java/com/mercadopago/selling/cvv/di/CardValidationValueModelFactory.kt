/*
 * Builds a new CardValidationValueModel on each call from four CVV use cases looked up through
 * ServiceLocator: format, validation, security code and length. The format and length use cases
 * take no dependencies. The validation and security code use cases each need a
 * CvvDataRepositoryPlugin, as their own factories show.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.model.CardValidationValueModel
import com.mercadopago.selling.cvv.domain.usecase.CvvFormatUseCase
import com.mercadopago.selling.cvv.domain.usecase.CvvLengthUseCase
import com.mercadopago.selling.cvv.domain.usecase.CvvSecurityCodeUseCase
import com.mercadopago.selling.cvv.domain.usecase.CvvValidationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardValidationValueModelFactory : () -> CardValidationValueModel {

    override fun invoke(): CardValidationValueModel = CardValidationValueModel(
        cvvFormatUseCase = ServiceLocator.resolve(CvvFormatUseCase::class.java),
        cvvValidationUseCase = ServiceLocator.resolve(CvvValidationUseCase::class.java),
        cvvSecurityCodeUseCase = ServiceLocator.resolve(CvvSecurityCodeUseCase::class.java),
        cvvLengthUseCase = ServiceLocator.resolve(CvvLengthUseCase::class.java)
    )

}
