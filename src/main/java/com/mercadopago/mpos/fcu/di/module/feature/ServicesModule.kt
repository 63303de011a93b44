/*
 * Passes nine classes to x4.a, one call each, always together with the same container, and makes
 * no createBinder calls. CardReaderModule handles WorkingKeyService with the same call shape. Four
 * of the classes come from the app's remote services package, KycUifService from the shared
 * commons package, three from the payment flow's catalogV3 service package, and PointTipsApi from
 * the app's services package.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.google.android.gms.internal.mlkit_vision_face.x4
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.mpos.fcu.datasources.remote.services.CashWorkingDayService
import com.mercadopago.mpos.fcu.datasources.remote.services.KeeperConfigurationService
import com.mercadopago.mpos.fcu.datasources.remote.services.PointOrderService
import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.mpos.fcu.services.PointTipsApi
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogServiceX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductFilterService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.ProductService

class ServicesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        x4.a(CashWorkingDayService::class.java, container)
        x4.a(RouterService::class.java, container)
        x4.a(KycUifService::class.java, container)
        x4.a(PointOrderService::class.java, container)
        x4.a(KeeperConfigurationService::class.java, container)
        x4.a(CatalogServiceX::class.java, container)
        x4.a(ProductService::class.java, container)
        x4.a(ProductFilterService::class.java, container)
        x4.a(PointTipsApi::class.java, container)
    }
}
