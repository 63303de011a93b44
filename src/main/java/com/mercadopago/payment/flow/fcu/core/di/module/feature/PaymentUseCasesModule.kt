/*
 * Wires the payment repository and the payment use cases into the flow's dependency container. One
 * inject call creates a binder per listed class key through createBinder and supplies each with a
 * FeatureModuleProvider built from an integer. The module holds no fields, so everything it does
 * lives in that call and runs top to bottom.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase

/**
 * Implements FlowDiInjector and takes no constructor arguments, so whatever drives injection can
 * create it directly and pass in a DependencyContainer.
 */
class PaymentUseCasesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The repository key is registered first, with integer 2. The use case keys that follow in
        // this block take integers 13 through 16.
        container.createBinder(PaymentRepository::class.java).provide(FeatureModuleProvider(2))
        container.createBinder(PaymentRepositoryUseCase::class.java).provide(FeatureModuleProvider(13))
        container.createBinder(PaymentServicesGatewayUseCase::class.java).provide(FeatureModuleProvider(14))
        container.createBinder(PostPaymentUseCase::class.java).provide(FeatureModuleProvider(15))
        container.createBinder(SetApiHeaderParametersUseCase::class.java).provide(FeatureModuleProvider(16))

        // This block takes integers 3 through 12 in ascending order, one per class key. Together
        // with the first block, the integers passed in this method are 2, 13 to 16 and 3 to 12,
        // which covers every value from 2 through 16 with none repeated.
        container.createBinder(PostPaymentDelayUseCase::class.java).provide(FeatureModuleProvider(3))
        container.createBinder(PostIntegratorPaymentUseCase::class.java).provide(FeatureModuleProvider(4))
        container.createBinder(PaymentSessionUseCase::class.java).provide(FeatureModuleProvider(5))
        container.createBinder(GetPaymentServicesUseCase::class.java).provide(FeatureModuleProvider(6))
        container.createBinder(PaymentServicesAdapterUseCase::class.java).provide(FeatureModuleProvider(7))
        container.createBinder(PaymentServicesHolderUseCase::class.java).provide(FeatureModuleProvider(8))
        container.createBinder(PaymentServicesWrapperUseCase::class.java).provide(FeatureModuleProvider(9))
        container.createBinder(PaymentServicesUseCase::class.java).provide(FeatureModuleProvider(10))
        container.createBinder(PaymentRepositoryUseCase::class.java).provide(FeatureModuleProvider(11))
        // PaymentUseCase is the last key bound, with integer 12, the highest value in the second
        // block.
        container.createBinder(PaymentUseCase::class.java).provide(FeatureModuleProvider(12))
    }
}
