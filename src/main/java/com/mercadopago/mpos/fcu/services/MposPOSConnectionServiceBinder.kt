/*
 * Exposes a POS reader session to clients bound to the service, forwarding each call to the
 * controller held by POSConnectionService. Every use of posDevice goes through a getter that asks
 * the service to connect when it has no connection yet, then returns whatever connection the
 * service holds, which may still be null. Suspend methods run the device call on the IO dispatcher
 * and wait for it, while sendMessage and stop launch the call in a fresh scope and return at once.
 */
package com.mercadopago.mpos.fcu.services

import android.os.Binder
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.point.PointStateListener
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.PosStateListener
import com.mercadopago.point.pos.reader.ReaderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MposPOSConnectionServiceBinder(
    override val posConnectionService: POSConnectionService,
    val dispatcherProvider: CoroutineTask,
) : Binder(),
    POSConnectionBinder {
    /**
     * Each read rechecks the service, so a connect that leaves no connection is tried again on the
     * next access, and callers must handle null.
     */
    override val posDevice: PosSessionController?
        get() {
            if (posConnectionService.poiConnection == null) {
                posConnectionService.connect()
            }
            return posConnectionService.poiConnection
        }
    /**
     * Falls back to an empty string when there is no device or it has no last message.
     */
    override val deviceName: String
        get() = posDevice?.lastMessage ?: ""
    override val poiType: PoiType
        get() = posDevice?.poiType ?: PoiType.UNKNOWN
    override val readerInfo: ReaderInfo?
        get() = posDevice?.readerInfo

    /**
     * Only stored here, and no method in this class reads it.
     */
    override var sessionId: String? = null

    override fun sendMessage(
        listener: Int,
        vararg params: Any?,
    ) {
        // The params array goes into the message as a single element
        val message =
            Message2
                .Builder(listener)
                .params(params)
                .build()
        // The new scope is tied to no lifecycle, so the caller gets no result or error from the
        // handling.
        CoroutineScope(dispatcherProvider.io).launch {
            posDevice?.handleMessage(message = message)
        }
    }

    override suspend fun checkTables() {
        // Only controllers that implement PointStateListener can update tables, and any other
        // controller just logs and returns.
        when (posDevice) {
            is PointStateListener ->
                withContext(dispatcherProvider.io) {
                    (posDevice as PointStateListener).checkTables()
                }
            else -> MposLogger.logMessage("This Controller doesn't support update tables")
        }
    }

    /**
     * Controllers that do not implement PosStateListener ignore the cancel without logging.
     */
    override suspend fun cancelCheckCard() {
        when (posDevice) {
            is PosStateListener ->
                withContext(dispatcherProvider.io) {
                    (posDevice as PosStateListener).cancelCheckCard()
                }
            else -> Unit
        }
    }

    override suspend fun startCheckCard(
        posCallParams: HashMap<*, *>?,
        amountBypass: Boolean?,
    ) {
        withContext(dispatcherProvider.io) {
            posDevice?.startCheckCard(posCallParams, amountBypass)
        }
    }

    override fun stop() {
        CoroutineScope(dispatcherProvider.io).launch { posDevice?.stop() }
    }

    /**
     * Yields null rather than false when no device is available.
     */
    override suspend fun isConnect() =
        withContext(dispatcherProvider.io) { posDevice?.isConnect() }

    override suspend fun sendOnlineProcessResult(
        errorCode: String?,
        errorMessage: String?,
    ) {
        withContext(dispatcherProvider.io) {
            posDevice?.sendOnlineProcessResult(errorCode, errorMessage)
        }
    }
}
