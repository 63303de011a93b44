package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.payment.flow.fcu.core.di.module.CoreModule
import com.mercadopago.payment.flow.fcu.core.di.module.RepositoriesModule
import com.mercadopago.payment.flow.fcu.core.di.module.RepositoryModule
import com.mercadopago.payment.flow.fcu.core.di.module.ServicesModule
import com.mercadopago.payment.flow.fcu.core.di.module.datasource.DataSourceModule2
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Installs the payment flow's core modules in the service locator: the core bindings, the
 * services, the advice data sources, the repositories, the flow state repository and the
 * commons. Callers install the Context binding first (the modules resolve it lazily).
 */
object FcuCoreInstaller {

    @JvmStatic
    fun installCoreModules() {
        ServiceLocator.installAll(
            CoreModule(),
            ServicesModule(),
            DataSourceModule2(),
            RepositoriesModule(),
            RepositoryModule(),
            FcuCommonsModule()
        )
    }
}
