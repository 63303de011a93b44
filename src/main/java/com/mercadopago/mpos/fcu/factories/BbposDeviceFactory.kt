/*
 * Builds reader objects for the BBPOS_CHB10, BBPOS_CHB70 and BBPOS_CHB28 types: a session
 * controller, an OTA controller and an event listener. The session pairs a BBPOSListenerAdapter
 * with a BbposBluetoothAdapter that reference each other. Dependencies are resolved from
 * ServiceLocator on each call, except the session repository, which is resolved once when the
 * object is first used.
 */
package com.mercadopago.mpos.fcu.factories

import android.content.Context
import com.mercadopago.mpos.fcu.features.cardreader.controller.listeners.CardReaderListener
import com.mercadopago.mpos.fcu.services.FirmwareDownloader
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.PosOtaController
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.bbpos.audio.BBPOSListenerAdapter
import com.mercadopago.point.sdk.bbpos.bluetooth.BbposBluetoothAdapter
import com.mercadopago.point.sdk.bbpos.bluetooth.BbposBluetoothOtaController

object BbposDeviceFactory: PoiReaderFactory {
    /**
     * Resolved when the object is initialized, so SessionInfoSource must already be registered in
     * ServiceLocator before BbposDeviceFactory is first touched.
     */
    private val sessionRepository: SessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java)
    override fun createPoiReader(
        poiType: PoiType,
        listener: PosEventListener
    ): PosSessionController {
        // Any type outside the three listed throws IllegalStateException naming poiType.value.
        return when (poiType) {
            PoiType.BBPOS_CHB10,
            PoiType.BBPOS_CHB70,
            PoiType.BBPOS_CHB28 -> {
                // The adapter wraps the caller's listener and is created first because the
                // Bluetooth session takes it as a constructor argument.
                val listenerAdapter = BBPOSListenerAdapter(listener, ServiceLocator.resolve(Context::class.java))
                val session = BbposBluetoothAdapter(
                    listenerAdapter,
                    ServiceLocator.resolveWithParams(Context::class.java),
                    ServiceLocator.resolveWithParams(BluetoothScannerContract::class.java),
                    sessionRepository.getSessionInfo().siteId
                )
                // Closes the cycle: the session only exists after the adapter, so its back
                // reference can only be assigned here.
                listenerAdapter.session = session
                session
            }
            else -> throw IllegalStateException("Device ${poiType.value} not found")
        }
    }

    override fun createBluetoothHandler(deviceWrapper: BluetoothReader): PosOtaController {
        val poiType = deviceWrapper.config.poiType
        // The downloader is built before the type check, so an unsupported type still constructs
        // one before throwing.
        val firmwareDownloader = FirmwareDownloader(
            ServiceLocator.resolve(Context::class.java),
            ServiceLocator.resolve(PtmService::class.java)
        )
        return when (poiType) {
            PoiType.BBPOS_CHB10,
            PoiType.BBPOS_CHB70,
            PoiType.BBPOS_CHB28 -> {
                BbposBluetoothOtaController(
                    ServiceLocator.resolve(Context::class.java),
                    deviceWrapper,
                    firmwareDownloader
                )
            }
            else -> throw IllegalStateException("Device ${poiType.value} not found")
        }
    }

    /**
     * poiType is ignored; every call returns a CardReaderListener around the binder.
     */
    override fun createPoiDevice(binder: POSConnectionBinder, poiType: PoiType): PosEventListener {
        return CardReaderListener(binder)
    }
}
