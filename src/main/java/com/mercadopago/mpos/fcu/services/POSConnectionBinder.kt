package com.mercadopago.mpos.fcu.services

import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.reader.ReaderInfo

/**
 * What the reader connection service ([POSConnectionService]) hands its clients when they bind:
 * the connected reader session and the calls that drive it. ConnectionInteractor keeps it after
 * onServiceConnected; the reader event listeners send their numbered messages through
 * [sendMessage]. [MposPOSConnectionServiceBinder] is the service's implementation.
 */
interface POSConnectionBinder : DeviceServiceBinder {

    /** The service that owns the reader connection. */
    val posConnectionService: POSConnectionService

    /** The current reader session, or null while no reader could be connected. */
    val posDevice: PosSessionController?

    /** The reader's last message, empty when there is none. */
    val deviceName: String

    /** The connected reader's type; UNKNOWN without a reader. */
    val poiType: PoiType

    val readerInfo: ReaderInfo?

    /** Set by ConnectionInteractor when it syncs the reader state with the payment flow. */
    var sessionId: String?

    /** Sends message [listener] with [params] to the reader session. */
    fun sendMessage(listener: Int, vararg params: Any?)

    suspend fun checkTables()

    suspend fun cancelCheckCard()

    suspend fun startCheckCard(posCallParams: HashMap<*, *>?, amountBypass: Boolean?)

    /** Stops the reader session. */
    fun stop()

    /** Whether the reader session is connected; null without a session. */
    suspend fun isConnect(): Boolean?

    suspend fun sendOnlineProcessResult(errorCode: String?, errorMessage: String?)
}
