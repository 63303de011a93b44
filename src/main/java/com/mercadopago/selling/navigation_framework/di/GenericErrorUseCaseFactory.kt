/*
 * Builds a GenericErrorUseCase around the GenericErrorDataSource obtained from ServiceLocator,
 * creating a new use case object on every invoke.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.usecase.GenericErrorUseCase

object GenericErrorUseCaseFactory : () -> GenericErrorUseCase {
    override fun invoke(): GenericErrorUseCase {
        return GenericErrorUseCase(
            genericErrorDataSource = ServiceLocator.get(GenericErrorDataSource::class.java)
        )
    }
}
