/*
 * Builds a PaymentErrorsViewModel by fetching its thirteen collaborators from the ServiceLocator
 * and passing them as named arguments. Several of these types have builders in this package, such
 * as GetPaymentErrorsUseCase, PaymentErrorsInteractor, ErrorsPluginUseCase and
 * PaymentErrorsViewModelFactory, and those builders need their own dependencies resolvable too.
 * Every lookup runs before construction and none is guarded, so a single missing registration
 * aborts the whole build.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTitleMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTypeMapper
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorDisplayUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsPluginUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.GetPaymentErrorsUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorsInteractor
import com.mercadopago.selling.payment.errors.presentation.factory.PaymentErrorsViewModelFactory
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorsViewModel
import com.mercadopago.selling.pluginframework.PluginFramework

object PaymentErrorsViewModelProvider : () -> PaymentErrorsViewModel {
    /**
     * Every invoke repeats all thirteen lookups and returns a new view model. The locator's
     * registrations decide whether the collaborators are shared between view models.
     */
    override fun invoke(): PaymentErrorsViewModel {
        val pluginFramework: PluginFramework = ServiceLocator.get(PluginFramework::class.java)
        val getErrorsUseCase: GetPaymentErrorsUseCase = ServiceLocator.get(GetPaymentErrorsUseCase::class.java)
        val paymentErrorsInteractor: PaymentErrorsInteractor = ServiceLocator.get(PaymentErrorsInteractor::class.java)
        // NavigationContract is also a dependency of PaymentErrorsInteractor, so the view model
        // reaches navigation both directly and through the interactor.
        val navigationContract: NavigationContract = ServiceLocator.get(NavigationContract::class.java)
        val coreSessionUseCase: CoreSessionUseCase = ServiceLocator.get(CoreSessionUseCase::class.java)
        // GetPaymentErrorsUseCase also takes a PaymentErrorsSystemDataSource. The view model and
        // that use case get the same source only if the locator hands out one instance.
        val systemDataSource: PaymentErrorsSystemDataSource = ServiceLocator.get(PaymentErrorsSystemDataSource::class.java)
        // ErrorTypeMapper is used here directly and also inside ErrorResultMapper.
        val errorTypeMapper: ErrorTypeMapper = ServiceLocator.get(ErrorTypeMapper::class.java)
        val errorsPluginUseCase: ErrorsPluginUseCase = ServiceLocator.get(
            ErrorsPluginUseCase::class.java
        )
        val viewModelFactory: PaymentErrorsViewModelFactory = ServiceLocator.get(PaymentErrorsViewModelFactory::class.java)
        val errorDisplayUseCase: ErrorDisplayUseCase = ServiceLocator.get(ErrorDisplayUseCase::class.java)
        val errorTitleMapper: ErrorTitleMapper = ServiceLocator.get(ErrorTitleMapper::class.java)
        val errorActionMapper: ErrorActionMapper = ServiceLocator.get(ErrorActionMapper::class.java)
        val navigationPresenter: NavigationPresenter = ServiceLocator.get(NavigationPresenter::class.java)

        // Arguments are bound by name, so their order here need not follow the constructor. For
        // example, systemDataSource and coreSessionUseCase appear in the reverse of their lookup
        // order with no effect.
        return PaymentErrorsViewModel(
            pluginFramework = pluginFramework,
            getErrorsUseCase = getErrorsUseCase,
            paymentErrorsInteractor = paymentErrorsInteractor,
            navigationContract = navigationContract,
            systemDataSource = systemDataSource,
            coreSessionUseCase = coreSessionUseCase,
            errorTypeMapper = errorTypeMapper,
            errorsPluginUseCase = errorsPluginUseCase,
            viewModelFactory = viewModelFactory,
            errorDisplayUseCase = errorDisplayUseCase,
            errorTitleMapper = errorTitleMapper,
            errorActionMapper = errorActionMapper,
            navigationPresenter = navigationPresenter
        )
    }
}
