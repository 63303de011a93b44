/*
 * Creates a SignatureUseCase backed by the ServiceLocator's SignatureDataSource, the same lookup
 * the status use case factory makes.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureUseCase

object SignatureUseCaseFactory : () -> SignatureUseCase {
    override fun invoke() = SignatureUseCase(
        ServiceLocator.locate(SignatureDataSource::class.java) as SignatureDataSource
    )
}
