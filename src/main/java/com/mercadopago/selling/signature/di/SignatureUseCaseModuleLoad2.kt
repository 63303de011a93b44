/*
 * Each invocation builds a new SignatureStatusUseCase on the SignatureRepository from
 * ServiceLocator.instance, the same dependency type SignatureUseCaseModuleLoad1 requests for
 * SignatureUseCase.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureStatusUseCase

@Suppress("FunctionName")
internal object SignatureUseCaseModuleLoad2 : () -> SignatureStatusUseCase {
    override fun invoke(): SignatureStatusUseCase = SignatureStatusUseCase(
        ServiceLocator.instance.get(SignatureRepository::class.java)
    )
}
