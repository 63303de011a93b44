package com.mercadopago.android.cashin.payer.v2.data.repositories

/**
 * The reference whose heartbeat the payer's heartbeat service sends; set by the screen before it
 * starts the service. Null or empty: no heartbeat.
 */
object HeartbeatIdRepository {
    var heartbeatId: String? = null
}
