/*
 * Gives the refund feature read and write access to the stored reader site configuration by
 * passing both calls to the DeviceRepository taken from the DI container. Each call casts that
 * repository to DeviceRepositoryImpl, so if another implementation is registered, the first get or
 * set fails with a ClassCastException.
 */
package com.mercadopago.mpos.fcu.features.refund.model

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.point.pos.reader.SiteConfiguration

class RefundModelImpl : RefundModel {

    private val serviceLocatorNetwork: ServiceLocator by lazy {
        DiContainer.registry.resolve(ServiceLocator::class.java, null) as ServiceLocator
    }

    private val deviceRepository: DeviceRepository =
        DiContainer.registry.resolve(DeviceRepository::class.java, null) as DeviceRepository

    override fun getSiteConfiguration(): SiteConfiguration? {
        return (deviceRepository as DeviceRepositoryImpl).loadSiteConfiguration()
    }

    override fun setSiteConfiguration(siteConfig: SiteConfiguration?) {
        (deviceRepository as DeviceRepositoryImpl).saveSiteConfiguration(siteConfig)
    }
}
