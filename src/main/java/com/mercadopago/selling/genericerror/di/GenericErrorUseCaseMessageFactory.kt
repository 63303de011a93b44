/*
 * Creates a GenericErrorMessageUseCase on each call from the GenericErrorDataSource held by the
 * ServiceLocator, the same lookup the GenericErrorUseCase factory makes.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorMessageUseCase

object GenericErrorUseCaseMessageFactory : () -> GenericErrorMessageUseCase {
    override fun invoke() = GenericErrorMessageUseCase(
        repository = ServiceLocator.instance.get(GenericErrorDataSource::class.java)
    )
}
