/*
 * Assembles a GenericErrorViewModel from four dependencies resolved through ServiceLocator each
 * time it is invoked. The navigation presenter, the error and retry use cases and the mapper must
 * already be resolvable when invoke runs, because the view model is built from them directly.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorRetryUseCase
import com.mercadopago.selling.genericerror.domain.usecase.GenericErrorUseCase
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorViewModel
import com.mercadopago.selling.navigation.presentation.NavigationPresenter

object GenericErrorViewModelFactory : Function0<GenericErrorViewModel> {
    override fun invoke(): GenericErrorViewModel {
        // Arguments follow the constructor's parameter order, and each cast throws if the locator
        // returns an object of another type.
        return GenericErrorViewModel(
            ServiceLocator.instance.get(NavigationPresenter::class.java) as NavigationPresenter,
            ServiceLocator.instance.get(GenericErrorUseCase::class.java) as GenericErrorUseCase,
            ServiceLocator.instance.get(GenericErrorRetryUseCase::class.java) as GenericErrorRetryUseCase,
            ServiceLocator.instance.get(GenericErrorMapper::class.java) as GenericErrorMapper
        )
    }
}
