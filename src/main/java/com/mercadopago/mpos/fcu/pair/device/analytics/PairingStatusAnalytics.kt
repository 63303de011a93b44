/*
 * Prepares a pairing-status event on the inherited ErrorTracker state. Each call sets the path and
 * replaces eventData with the mapped status; when a connection interactor is given, it also adds a
 * point_device map and the flow name.
 */
package com.mercadopago.mpos.fcu.pair.device.analytics

import com.google.android.gms.internal.mlkit_vision_face.q4
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

/**
 * Used for every status other than 1 and 2, including 0 and negative values.
 */
private const val DEFAULT_STATUS = "searching"

class PairingStatusAnalytics : ErrorTracker() {
    fun trackPairingStatus(
        pairingStatus: Int,
        connectionInteractor: ConnectionInteractor?,
    ) {
        setPath("payment/point/pairing/status")
        val statusData = EventData()
        // 1 = connecting, 2 = connected
        statusData.set(
            "status",
            when (pairingStatus) {
                1 -> "connecting"
                2 -> "connected"
                else -> DEFAULT_STATUS
            },
        )
        // A new EventData is assigned on each call, so status is always set, even when no
        // interactor is given.
        eventData = statusData

        connectionInteractor?.let { interactor ->
            eventData?.let { data ->
                val brand = interactor.getPoiType2()?.name?.let { q4.b(it) }
                // With no connection service, poi_type comes from poiTypeLabel(null) and the
                // serial number and firmware version become empty strings.
                val pos2PairingApi = interactor.connectionService

                val poiType = pos2PairingApi?.getPoiType()
                val deviceName = pos2PairingApi?.getDeviceName()
                val firmwareVersion = pos2PairingApi?.getReaderInfo()?.firmwareVersion
                data.set(
                    "point_device",
                    mapOf(
                        "brand" to (brand ?: ""),
                        "poi_type" to StringUtils2.poiTypeLabel(poiType),
                        "serial_number" to (deviceName ?: ""),
                        "firmware_version" to (firmwareVersion ?: ""),
                    ),
                )
                // Set only when an interactor is given, so events without one carry just the
                // status.
                data.set("flow", "pairing_ideal")
            }
        }
    }
}
