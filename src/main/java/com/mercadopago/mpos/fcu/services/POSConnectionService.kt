/*
 * Owns the POS session connection as an Android Service and hands the device binder to clients.
 * The binder is resolved from the ServiceLocator when the service is constructed. A start command
 * calls connect(), and the binder also calls connect() whenever it finds no connection. connect()
 * reads the selected reader type and site configuration from the device repository, builds a
 * vendor-specific device around the binder, and stores the resulting handler in poiConnection.
 * Destroying the service stops the device through the binder.
 */
package com.mercadopago.mpos.fcu.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.internal.mlkit_vision_face.C4
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.factories.DeviceFactoryProvider
import com.mercadopago.mpos.fcu.servicelocators.impls.PosServiceLocatorImpl
import com.mercadopago.mpos.fcu.servicelocators.interfaces.InterfaceServiceLocator
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.reader.SiteConfiguration

class POSConnectionService : Service() {
    /**
     * Stays null until connect() finds both a site configuration and a reader configuration for
     * the selected type.
     */
    var poiConnection: PosSessionController? = null
    val binder: DeviceServiceBinder =
        ServiceLocator.resolveWithParams(DeviceServiceBinder::class.java, C4.d(this))

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        (binder as MposPOSConnectionServiceBinder).stop()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int,
    ): Int {
        connect()
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

    fun connect() {
        // Both casts expect these concrete implementations to be registered, and any other type
        // throws ClassCastException.
        val locator = ServiceLocator.resolve(InterfaceServiceLocator::class.java) as PosServiceLocatorImpl
        val posRepository = locator.getDeviceRepository() as DeviceRepositoryImpl

        val type = posRepository.readerSelected
        val siteConfiguration: SiteConfiguration? =
            posRepository.siteConfiguration
        val readerConfiguration: ReaderConfiguration? =
            siteConfiguration?.getReaderByPoiType(type)

        // If either configuration is missing, this resets poiConnection to null rather than
        // keeping an earlier connection.
        poiConnection =
            siteConfiguration?.let {
                readerConfiguration?.let { readerConfig ->
                    val deviceListener = DeviceFactoryProvider.forVendor(readerConfig.vendor)
                        .createDevice(binder as MposPOSConnectionServiceBinder, type)
                    locator.createPosHandler(deviceListener)
                }
            }
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Returning true makes the system call onRebind when clients bind again after all of them
        // unbound.
        return true
    }
}
