/*
 * Builds a PosBluetoothReader from the app Context and the SiteConfiguration taken from the device
 * repository, both resolved with a null scope while the DiScope argument is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.PosBluetoothReader
import com.mercadopago.point.pos.reader.SiteConfiguration

/**
 * Depends on the resolved DeviceRepository being a DeviceRepositoryImpl, since only that type
 * exposes getSiteConfiguration here; a different binding fails the cast with ClassCastException.
 */
val moduleBluetoothLoad3 = { _: DiScope ->
    val appContext: Context = DiContainer.resolver.get(Context::class.java, null)
    val repository: DeviceRepository = DiContainer.resolver.get(DeviceRepository::class.java, null)
    val siteConfiguration: SiteConfiguration = (repository as DeviceRepositoryImpl).getSiteConfiguration()
    PosBluetoothReader(
        appContext,
        siteConfiguration
    )
}
