/*
 * Creates a GenericErrorUseCase on each call, using as its repository the GenericErrorDataSource
 * that must already be registered in the ServiceLocator.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorUseCase

object GenericErrorUseCaseFactory : () -> GenericErrorUseCase {
    override fun invoke() = GenericErrorUseCase(
        repository = ServiceLocator.instance.get(GenericErrorDataSource::class.java)
    )
}
