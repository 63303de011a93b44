/*
 * Wires the signature feature into dependency injection. It hands the use-case and view-model
 * modules to the injector's installAll, then binds SignatureBusinessRule and PluginIdentity to
 * factories in the container.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.qr.di.QrDependencyFactory2
import com.mercadopago.selling.signature.plugin.SignatureBusinessRule

class SignatureModule(private val injector: Injector) : InjectorComponent {

    /**
     * The cast requires the injector to be a ServiceInjector; any other implementation throws
     * ClassCastException before the container bindings below are made.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            SignatureUseCaseModule(),
            SignatureViewModelModule()
        )
        container
            .bindingFor(SignatureBusinessRule::class.java)
            .register(QrDependencyFactory2(17))
        container
            .bindingFor(PluginIdentity::class.java)
            .provide(QrDependencyFactory2(18))
    }
}
