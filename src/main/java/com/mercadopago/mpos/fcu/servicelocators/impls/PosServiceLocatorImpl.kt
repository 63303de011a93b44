/*
 * Creates the POS session controller for the reader selected in the device repository. The device
 * factory is chosen by the vendor that the site configuration lists for that reader type.
 */
package com.mercadopago.mpos.fcu.servicelocators.impls

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.factories.DeviceFactoryProvider
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.PosSessionController

internal class PosServiceLocatorImpl(
    private val deviceRepository: LocalRepository,
) : ServiceLocator {

    override fun createPosHandler(listener: PosEventListener): PosSessionController? {
        val repository = deviceRepository as DeviceRepositoryImpl
        val poiType = repository.getReaderSelected()
        // This is null when there is no site configuration or it lists no reader for the selected
        // type.
        val posDevice = repository.getSiteConfiguration()?.getReaderByPoiType(poiType)?.let {
            DeviceFactoryProvider.forVendor(it.vendor).create(poiType, listener)
        }
        return posDevice
    }
}
