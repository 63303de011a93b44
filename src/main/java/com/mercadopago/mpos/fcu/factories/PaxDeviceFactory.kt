/*
 * Creates a PaxDeviceController for the PAX_D150, PAX_D175 and PAX_D175SBT types. The three differ
 * only in the device name passed in. Callback and error events go through one PaxErrorMapper bound
 * to the caller's listener, and the event listener handed back for a binder is a
 * CardReaderProgressListener.
 */
package com.mercadopago.mpos.fcu.factories

import android.content.Context
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.cardreader.controller.listeners.CardReaderProgressListener
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.PosOtaController
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.sdk.pax.PaxErrorMapper
import com.mercadopago.point.sdk.pax.PaxSession
import com.mercadopago.point.sdk.pax.protocol.PaxDeviceController

object PaxDeviceFactory: PoiReaderFactory {
    /**
     * Public, so it also accepts device names outside the three in createPoiReader; every
     * controller gets the remove-card string resource id.
     */
    fun createPaxDevice(deviceName: String, listener: PosEventListener): PaxDeviceController {
        return PaxDeviceController(
            ServiceLocator.resolve(Context::class.java),
            deviceName,
            ServiceLocator.resolve(PaxSession::class.java),
            resourceId = FcuStringResourceIds.mpos_fcu_reader_message_remove_card
        ).apply {
                // One mapper serves as both callback and errorListener, so both paths report to
                // the same listener.
                val handler = PaxErrorMapper(listener)
                callback = handler
                errorListener = handler
            }
    }

    override fun createPoiReader(
        poiType: PoiType,
        listener: PosEventListener
    ): PosSessionController {
        // Each listed type fixes the deviceName string given to createPaxDevice; other types throw
        // IllegalStateException.
        return when (poiType) {
            PoiType.PAX_D150 -> {
                createPaxDevice("PAX-7", listener)
            }
            PoiType.PAX_D175 -> {
                createPaxDevice("POINT-PAX-D", listener)
            }
            PoiType.PAX_D175SBT -> {
                createPaxDevice("POINT-PAX-S", listener)
            }
            else -> throw IllegalStateException("Device ${poiType.value} not found")
        }
    }

    /**
     * poiType is ignored; every call returns a CardReaderProgressListener around the binder.
     */
    override fun createPoiDevice(binder: POSConnectionBinder, poiType: PoiType): PosEventListener {
        return CardReaderProgressListener(binder)
    }

    override fun createBluetoothHandler(deviceWrapper: BluetoothReader): PosOtaController {
        throw NotImplementedError("OTAUpdateController implementation is not available yet.")
    }
}
