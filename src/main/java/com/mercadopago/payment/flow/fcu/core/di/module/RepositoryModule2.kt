package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepositoryImpl

/**
 * Only FlowStateRepository is bound here; the other repositories are bound in RepositoriesModule.
 * The class name does not match this file's name.
 */
class RepositoryModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container
            .createBinder(FlowStateRepository::class.java)
            .factory { FlowStateRepositoryImpl() }
    }
}
