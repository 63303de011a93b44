/*
 * Installs the payment-errors feature's presentation, data, mapper, use-case and view-model
 * modules into the shared service injector whenever this component is injected, handing the
 * Android context to the first three.
 */
package com.mercadopago.selling.payment.errors.di

import android.content.Context
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.errors.di.module.PaymentErrorsDataModule
import com.mercadopago.selling.payment.errors.di.module.PaymentErrorsMapperModule
import com.mercadopago.selling.payment.errors.di.module.PaymentErrorsPresentationModule
import com.mercadopago.selling.payment.errors.di.module.PaymentErrorsUseCaseModule
import com.mercadopago.selling.payment.errors.di.module.PaymentErrorsViewModelModule

/**
 * Keeps the injector and context from construction so that inject can build the feature modules
 * later.
 */
internal class PaymentErrorsDiModule(
    private val injector: Injector,
    private val context: Context,
) : InjectorComponent {

    /**
     * The injector must actually be a ServiceInjector, or the cast throws ClassCastException. The
     * modules are spread from an array into installAll in the listed order.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            *arrayOf<InjectorComponent>(
                PaymentErrorsPresentationModule(context),
                PaymentErrorsDataModule(context),
                PaymentErrorsMapperModule(context),
                PaymentErrorsUseCaseModule(),
                PaymentErrorsViewModelModule()
            )
        )
    }
}
