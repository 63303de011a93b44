/*
 * Registers the two advice data-source types with a DependencyContainer when inject is called.
 * Each type is bound to a lambda that calls the matching creation method on DataSourceFactory.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.datasource

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class DataSourceModule2: FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(AdviceDataSourceFactory::class.java)
            .factory { DataSourceFactory.createAdviceDataSourceFactory() }
        container.createBinder(AdviceDataSource::class.java).factory { DataSourceFactory.createAdviceDataSource() }
    }

}
