/*
 * Builds a DocumentFlowUseCase and passes it the DocumentUseCasesModuleLoad51 function object
 * instead of a resolved model, so no ServiceLocator lookup happens here.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.domain.usecase.DocumentFlowUseCase

internal object DocumentUseCasesModuleLoad5 : () -> DocumentFlowUseCase {
    override fun invoke(): DocumentFlowUseCase =
        DocumentFlowUseCase(writeChipTransactionModel = DocumentUseCasesModuleLoad51)
}
