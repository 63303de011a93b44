/*
 * Registers a factory for SignatureViewModel in the container; SignatureModule passes this module
 * to the injector's installAll.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.qr.di.QrDependencyFactory2
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureViewModel

class SignatureViewModelModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {

        container
            .bindingFor(SignatureViewModel::class.java)
            .register(QrDependencyFactory2(21))
    }
}
