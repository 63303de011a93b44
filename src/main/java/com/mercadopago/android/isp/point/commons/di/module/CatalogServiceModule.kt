package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogServiceX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductFilterService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductService
import com.mercadopago.payment.flow.fcu.core.di.bindService

/**
 * No binder is created here; the four service classes only go through bindService. KycUifService is also
 * passed to bindService in CommonsRepositoryModule2.
 */
class CatalogServiceModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        bindService(KycUifService::class.java, container)
        bindService(CatalogServiceX::class.java, container)
        bindService(ProductService::class.java, container)
        bindService(ProductFilterService::class.java, container)
    }
}
