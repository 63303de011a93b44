/*
 * Assembles the DocumentUseCases bundle from five use cases, each resolved by class from the
 * shared ServiceLocator. These are the types built by DocumentUseCasesModuleLoad2, 3, 1, 4 and 5.
 * All five must be resolvable when invoke runs, and through their own factories that also requires
 * the DocumentPluginRepository and DocumentConfig.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentFlowUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentNumberUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentSubmitUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentTypesUseCase
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.domain.usecase.DocumentValidationUseCase

internal object DocumentUseCasesModuleLoad6 : () -> DocumentUseCases {
    override fun invoke(): DocumentUseCases {
        val serviceLocator = ServiceLocator.instance
        // DocumentFlowUseCase is passed as handleWriteChipTransactionUseCase, so the parameter
        // name does not match the type that fills it.
        return DocumentUseCases(
            documentNumberUseCase = serviceLocator.resolve(
                DocumentNumberUseCase::class.java
            ),
            documentValidationUseCase = serviceLocator.resolve(
                DocumentValidationUseCase::class.java
            ),
            documentTypesUseCase = serviceLocator.resolve(
                DocumentTypesUseCase::class.java
            ),
            documentSubmitUseCase = serviceLocator.resolve(
                DocumentSubmitUseCase::class.java
            ),
            handleWriteChipTransactionUseCase = serviceLocator.resolve(
                DocumentFlowUseCase::class.java
            )
        )
    }
}
