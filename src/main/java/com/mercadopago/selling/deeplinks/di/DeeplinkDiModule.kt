/*
 * Binds NavigationModel so that the container obtains its instances through DeeplinkSmartDi.
 */
package com.mercadopago.selling.deeplinks.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.domain.model.NavigationModel

/**
 * Registers the [NavigationModel] binding in the dependency container.
 */

class DeeplinkDiModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // provide receives a function reference rather than an instance, so the container decides
        // when to invoke DeeplinkSmartDi.
        container.bindingFor(NavigationModel::class.java).provide(::DeeplinkSmartDi)
    }
}
