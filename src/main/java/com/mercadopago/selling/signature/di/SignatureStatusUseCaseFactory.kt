/*
 * Creates a SignatureStatusUseCase from the SignatureDataSource registered in the ServiceLocator;
 * the cast throws ClassCastException if the located object is of another type.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.data.plugin.signature.SignatureDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.signature.domain.usecase.SignatureStatusUseCase

object SignatureStatusUseCaseFactory : () -> SignatureStatusUseCase {
    override fun invoke() = SignatureStatusUseCase(
        ServiceLocator.locate(SignatureDataSource::class.java) as SignatureDataSource
    )
}
