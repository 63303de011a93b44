/*
 * Each invocation builds a new SignatureUseCase over the SignatureRepository fetched from
 * ServiceLocator.instance; SignatureUseCaseModuleLoad2 requests the same repository type from the
 * locator.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureUseCase

@Suppress("FunctionName")
internal object SignatureUseCaseModuleLoad1 : () -> SignatureUseCase {
    override fun invoke(): SignatureUseCase = SignatureUseCase(
        ServiceLocator.instance.get(SignatureRepository::class.java)
    )
}
