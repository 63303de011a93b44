/*
 * Adds a coroutine layer on top of PaxReaderProtocol, so reader pairing, stopping, table updates
 * and device-info requests run on a background scope instead of the caller's thread. Each public
 * entry point launches one suspend-free block on the lazily built scope and returns at once. The
 * table update talks to the same PaxSession as the base class, cast to PaxBluetoothReader. It
 * reports its outcome through the PointProgressListener held by callback. Any exception thrown
 * inside those blocks goes to ExceptionReporter rather than to the caller.
 */
package com.mercadopago.point.sdk.pax.protocol

import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.PointProgressListener
import com.mercadopago.point.PointStateListener
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OnReaderConnectedListener
import com.mercadopago.point.pos.PosStateListener
import com.mercadopago.point.sdk.pax.PaxBluetoothReader
import com.mercadopago.point.sdk.pax.PaxErrorMapper
import com.mercadopago.point.sdk.pax.PaxSession
import com.mercadopago.point.sdk.pax.TablesConfigLoader
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.TableValueCommand
import com.mercadopago.point.sdk.pax.protocol.responses.ComplexResponse
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaxDeviceController(
    context: Context,
    deviceName: String,
    btService: PaxSession,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    languageCode: Int
) : PaxReaderProtocol(context, deviceName, btService, languageCode),
    OnReaderConnectedListener, PosStateListener, PointStateListener {

    @JvmField
    var callback: PaxErrorMapper? = null

    @JvmField
    val controllerContext: Context = context

    @JvmField
    val paxService: PaxSession = btService

    /**
     * Built on first use from the constructor's dispatcher; the SupervisorJob keeps one failed
     * launch from cancelling the other jobs in this scope.
     */
    val scope by lazy {
        CoroutineScope(SupervisorJob() + dispatcher + ExceptionReporter(CoroutineExceptionHandler.Key))
    }

    override fun cancelCheckCard() {
        scope.launch { stop() }
    }

    override fun pairDevice(device: BluetoothReader) {
        PosReadersLog.d()
        // onEvent3 starts a ReaderLookupThread, so this launch only hands off to that thread.
        scope.launch { onEvent3(device) }
    }

    override fun updateTables() {
        PosReadersLog.d()
        // The table exchange in onDisconnected blocks on the Bluetooth round trips, so it is
        // launched here rather than run on the caller's thread.
        scope.launch { onDisconnected() }
    }

    /**
     * Needs a reader already resolved by a lookup; without a poiType, no command is sent and only
     * a ProtocolError goes to callback.
     */
    override fun onDisconnected() {
        val poiType = reader?.config?.poiType
        if (poiType != null) {
            val loader = TablesConfigLoader.getInstance()
            PosReadersLog.d()
            val tables = TablesConfigLoader.loadTables(controllerContext, poiType)
            loader.tables = tables
            // With no tables loaded for this poiType, the command is still sent, with an empty
            // table name.
            val tableName = if (tables != null) tables.tableName else ""
            PosReadersLog.d()

            // create table
            val tableCommand = TableValueCommand(tableName)
            // send table
            val service = paxService as PaxBluetoothReader
            service.sendCommand(tableCommand)

            // validate response
            service.expectCommandStatusOneOf("TLI", arrayOf<String>("000", "020"))

            val lastResponse = service.lastResponse
            // Taken right after the TLI check and before the close exchange; stays null when the
            // reply is not a ComplexResponse.
            val tli = if (lastResponse is ComplexResponse) lastResponse else null

            service.sendCommand(CloseCommand(""))
            service.expectCommandStatus("CLO")
            callback?.let { cb ->
                val status = if (tli != null) tli.cmdStatus else null
                // For example, a TLI status of "020" reports true, while "000" or a missing reply
                // reports false.
                val wasUpdated = "020" == status
                (cb.listener as? PointProgressListener)?.also { listener ->
                    listener.onFinished(wasUpdated)
                }
            }
            return
        }

        // Sent with code -1 when no reader or config supplies a poiType.
        callback?.dispatchError(ProtocolError(-1, "poiType Null", ""))
    }

    override fun requestDeviceInfo() {
        // Overwrites readerInfo with null if the GIN exchange fails.
        scope.launch { readerInfo = buildReaderInfo() }
    }

    class ExceptionReporter(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        /**
         * Every uncaught coroutine failure in scope is wrapped with its message, or an empty
         * string when the message is null, and sent to CrashReporter.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashReporter.report(TrackableException(exception.message.orEmpty(), exception))
        }

    }
}
