/*
 * Gathers the five document use cases (back, validation, front, submit and transaction) into one
 * DocumentUseCases bundle, each fetched from the service locator at call time.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentBackUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentFrontUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentSubmitUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentTransactionUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.domain.usecase.DocumentValidationUseCase

object DocumentUseCasesFactory : () -> DocumentUseCases {
    /**
     * ServiceLocator.get is the same call that the [] form in the other factories compiles to, and
     * both resolve by class key.
     */
    override fun invoke(): DocumentUseCases =
        DocumentUseCases(
            backUseCase = ServiceLocator.get(DocumentBackUseCase::class.java),
            validationUseCase = ServiceLocator.get(DocumentValidationUseCase::class.java),
            frontUseCase = ServiceLocator.get(DocumentFrontUseCase::class.java),
            submitUseCase = ServiceLocator.get(DocumentSubmitUseCase::class.java),
            transactionUseCase = ServiceLocator.get(DocumentTransactionUseCase::class.java)
        )
}
