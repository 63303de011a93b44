/*
 * Factory that wires up a PaymentErrorsViewModel. It resolves each of the view model's thirteen
 * constructor arguments from the service locator when invoked. Five are fetched into locals first,
 * and the other eight are fetched inline as the argument list is evaluated, left to right.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCauseMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTypeMapper
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsAnalyticsUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsDataUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsModalUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsPluginUseCase
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorsModalFactory
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorsViewModel
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemDataSource
import com.mercadopago.selling.pluginframework.PluginFramework

internal object PaymentErrorsViewModelModuleLoad1 : () -> PaymentErrorsViewModel {
    override fun invoke(): PaymentErrorsViewModel {
        // These five local lookups all complete, in the order written, before any inline lookup in
        // the constructor call below runs.
        val pluginFramework = ServiceLocator.instance.get(PluginFramework::class.java)
        val errorsDataUseCase = ServiceLocator.instance.get(ErrorsDataUseCase::class.java)
        val errorsModalUseCase = ServiceLocator.instance.get(ErrorsModalUseCase::class.java)
        val navigationContract = ServiceLocator.instance.get(NavigationContract::class.java)
        val coreSelectUseCase = ServiceLocator.instance.get(CoreSelectUseCase::class.java)
        // The lookup order differs from the parameter order. coreSelectUseCase is fetched fifth
        // but passed sixth, so the PaymentErrorsSystemDataSource lookup, passed fifth, runs only
        // after it. The remaining inline lookups follow in argument order, ending with
        // NavigationPresenter.
        return PaymentErrorsViewModel(
            pluginFramework,
            errorsDataUseCase,
            errorsModalUseCase,
            navigationContract,
            ServiceLocator.instance.get(PaymentErrorsSystemDataSource::class.java),
            coreSelectUseCase,
            ServiceLocator.instance.get(ErrorCauseMapper::class.java),
            ServiceLocator.instance.get(ErrorsPluginUseCase::class.java),
            ServiceLocator.instance.get(ErrorsModalFactory::class.java),
            ServiceLocator.instance.get(ErrorsAnalyticsUseCase::class.java),
            ServiceLocator.instance.get(ErrorTypeMapper::class.java),
            ServiceLocator.instance.get(ErrorActionMapper::class.java),
            ServiceLocator.instance.get(NavigationPresenter::class.java)
        )
    }
}
