package com.mercadopago.mpos.fcu.di.module.feature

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
import com.mercadopago.payment.flow.fcu.core.di.bindService

/**
 * Every service goes through bindService with the same container, and there is no createBinder call. This
 * module therefore takes no number from any of the factory series. WorkingKeyService is registered
 * with the same call in CardReaderModule.
 */
class ServicesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        bindService(CashWorkingDayService::class.java, container)
        bindService(RouterService::class.java, container)
        bindService(KycUifService::class.java, container)
        bindService(PointOrderService::class.java, container)
        bindService(KeeperConfigurationService::class.java, container)
        bindService(CatalogServiceX::class.java, container)
        bindService(ProductService::class.java, container)
        bindService(ProductFilterService::class.java, container)
        bindService(PointTipsApi::class.java, container)
    }
}
