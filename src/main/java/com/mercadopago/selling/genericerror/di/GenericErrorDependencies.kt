/*
 * Wires the generic error feature into the dependency container. It installs the feature's
 * use-case module on the injector and then binds the view model, the module and the mapper to
 * their factories.
 */
package com.mercadopago.selling.genericerror.di

import android.content.Context
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.selling.deeplinks.di.DiFeatureFactory
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.presentation.provider.ResourceProvider
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorViewModel

internal class GenericErrorDependencies(
    val injector: Injector,
    val context: Context
) : InjectorComponent {
    /**
     * The ResourceProvider is built from the context first so that the mapper binding can use it.
     * The install call casts the injector, so it must be a ServiceInjector or the cast throws.
     */
    override fun inject(container: DependencyContainer) {
        val resourceProvider = ResourceProvider(context)

        (injector as ServiceInjector).install(GenericErrorUseCasesModule())

        container.bindingFor(GenericErrorViewModel::class.java)
            .provide(DiFeatureFactory(24))

        container.bindingFor(GenericErrorModule::class.java)
            .provide(DiFeatureFactory(25))

        // This binding is given the resource provider created above rather than a
        // DiFeatureFactory.
        container.bindingFor(GenericErrorMapper::class.java)
            .provide(SwitchFunction(resourceProvider, 25))
    }
}
