/*
 * Builds a new GenericErrorViewModel each time it is invoked, taking its navigation presenter,
 * both use cases and the mapper from the shared ServiceLocator instance. Each of those four types
 * must be registered in the locator before the first call; whether the same objects or new ones
 * come back depends on how the locator was filled.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorMessageUseCase
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorUseCase
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorViewModel
import com.mercadopago.selling.navigation.presentation.NavigationPresenter

object GenericErrorModuleViewModelFactory : () -> GenericErrorViewModel {
    override fun invoke(): GenericErrorViewModel = GenericErrorViewModel(
        navigationPresenter = ServiceLocator.instance.get(NavigationPresenter::class.java),
        genericErrorUseCase = ServiceLocator.instance.get(GenericErrorUseCase::class.java),
        genericErrorMessageUseCase = ServiceLocator.instance.get(GenericErrorMessageUseCase::class.java),
        genericErrorMapper = ServiceLocator.instance.get(GenericErrorMapper::class.java)
    )
}
