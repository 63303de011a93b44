/*
 * Callback that resets the service locator, clears the dependency registry and only then runs
 * finish, so finish sees all dependency state torn down; the cast throws if another locator type
 * is held.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.di.model.DependencyModelRegistry

internal class DependencyInitializationErrorListenerImplInvoke1(val errorListener: DependencyInitializationErrorListenerImpl,
        val finish: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        (errorListener.serviceLocator as ServiceLocator).reset()
        DependencyModelRegistry.setDependencies(null)
        finish()
    }
}
