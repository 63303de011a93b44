/*
 * Builds a GenericErrorRetryUseCase and looks up its GenericErrorDataSource in ServiceLocator at
 * each call, not when the object is created; the cast throws if the located object has another
 * type.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorRetryUseCase

object GenericErrorRetryUseCaseFactory : Function0<GenericErrorRetryUseCase> {
    override fun invoke(): GenericErrorRetryUseCase {
        return GenericErrorRetryUseCase(
            ServiceLocator.instance.get(GenericErrorDataSource::class.java) as GenericErrorDataSource
        )
    }
}
