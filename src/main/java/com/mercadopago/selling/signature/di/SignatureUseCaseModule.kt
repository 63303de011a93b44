/*
 * Registers factories for the save and load signature use cases in the container. SignatureModule
 * passes this module, together with the view-model module, to the injector's installAll.
 */
package com.mercadopago.selling.signature.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.qr.di.QrDependencyFactory2
import com.mercadopago.selling.signature.domain.usecase.LoadSignatureUseCase
import com.mercadopago.selling.signature.domain.usecase.SaveSignatureUseCase

class SignatureUseCaseModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {

        container
            .bindingFor(SaveSignatureUseCase::class.java)
            .register(QrDependencyFactory2(19))
        container
            .bindingFor(LoadSignatureUseCase::class.java)
            .register(QrDependencyFactory2(20))
    }
}
