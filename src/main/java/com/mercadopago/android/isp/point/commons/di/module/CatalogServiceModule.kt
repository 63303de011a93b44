/*
 * Hands four remote service classes for the catalog and KYC flows to x4.a together with the
 * container, one call per class, and makes no bindings of its own.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.google.android.gms.internal.mlkit_vision_face.x4
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogServiceX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductFilterService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductService

class CatalogServiceModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // KycUifService is also passed with its container to x4.a in CommonsRepositoryModule2.
        x4.a(KycUifService::class.java, container)
        x4.a(CatalogServiceX::class.java, container)
        x4.a(ProductService::class.java, container)
        x4.a(ProductFilterService::class.java, container)
    }
}
