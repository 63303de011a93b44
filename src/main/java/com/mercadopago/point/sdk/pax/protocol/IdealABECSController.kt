/*
 * Drives a Bluetooth card reader with short command exchanges, mostly launched as coroutines on a
 * scope that is built on first use. Pairing, device-info reads, cancellation and table loading
 * each run asynchronously and report results or failures through the optional callback and its
 * listener. Table loading sends an open, a table-init, one record per AID and CAPK entry, then a
 * table-end, and emits progress from 0.05 up to 1. The table and cancel exchanges cast btService
 * to PaxBtService. checkTablesStatus alone runs on the caller's thread; it sends the stored table
 * version and then closes the session.
 */
package com.mercadopago.point.sdk.pax.protocol

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_common.i8
import com.google.android.gms.internal.mlkit_vision_common.p8
import com.google.android.gms.internal.mlkit_vision_common.t8
import com.quanerex.android.commons.logging.CommonsLogger
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.ReadersLogger
import com.mercadopago.point.MapMapperProvider
import com.mercadopago.point.TablesUpdateListener
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.BluetoothReaderController
import com.mercadopago.point.pos.BluetoothReaderListener
import com.mercadopago.point.sdk.pax.BtService
import com.mercadopago.point.sdk.pax.PaxBtService
import com.mercadopago.point.sdk.pax.PaxReaderCallback
import com.mercadopago.point.sdk.pax.TablesManager
import com.mercadopago.point.sdk.pax.protocol.commands.CancelCommand
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand
import com.mercadopago.point.sdk.pax.protocol.commands.OpenCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.TableLoadEndCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.TableLoadInitCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.TableLoadRecordCommand
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.AidRecord
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.CapkRecord
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.TableRecord
import com.mercadopago.point.sdk.pax.protocol.responses.TableInitResponse
import com.mercadopago.point.sdk.pax.protocol.vo.DeviceInfo
import com.mercadopago.point.sdk.pax.protocol.vo.ReaderError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdealABECSController(
    val context: Context,
    deviceName: String,
    private val btService: BtService,
    var dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ecrConfig: Int
) : ABECSController(context, deviceName, btService, ecrConfig), BluetoothReaderController, BluetoothReaderListener, MapMapperProvider {

    /**
     * Built on first use, so a dispatcher assigned before the first launch is captured here; later
     * reassignments only reach the withContext switch in updateTables.
     */
    private val scope by lazy {
        p8.b(dispatcher + t8.a() + ScopeExceptionHandler(CoroutineExceptionHandler.Key))
    }

    /**
     * Every notification in this class goes through a null-safe call, so with no callback set,
     * results and errors alike are silently dropped.
     */
    var callback: PaxReaderCallback? = null

    override fun requestDeviceInfo() {
        scope.launch {
            // Stores the freshly read info in the inherited deviceInfo before notifying the
            // listener with the reader's device name, which is null if reader or its device is
            // unset.
            deviceInfo = readDeviceInfo()
            callback?.let {
                DeviceInfo(reader?.device?.name, 1)
                it.listener.onDeviceConnected(reader?.device?.name)
            }
        }
    }

    override fun pairDevice(device: BluetoothReader) {
        ReadersLogger.log()
        scope.launch {
            try {
                // Any exception from connect becomes a ReaderError with code 38 on the callback;
                // nothing is reported here on success.
                connect(device)
            } catch (exception: Exception) {
                exception.message
                ReadersLogger.log()
                callback?.onError(ReaderError(38, "", ""))
            }
        }
    }

    override fun updateTables() {
        ReadersLogger.log()
        scope.launch {
            // The one-second wait runs inside the coroutine, so the caller returns immediately.
            delay(1000)
            try {
                // Building data to be updated
                val tables = TablesManager.getInstance().getTables(context, reader?.config?.poiType)
                val aidDefaultList = arrayListOf<TableRecord>()

                // Without a poiType the AID records are tagged with the literal EMPTY, while
                // getTables still receives the null poiType.
                val tableAid = reader?.config?.poiType?.value ?: "EMPTY"

                for (aid in tables.aids) {
                    val aidRecord = AidRecord("08", aid, tableAid)
                    i8.l(aidRecord)
                    aidDefaultList.add(aidRecord)
                }

                val capkDefaultList = arrayListOf<TableRecord>()

                for (capk in tables.capks) {
                    capkDefaultList.add(CapkRecord("08", capk))
                }

                val tablesVersion = tables.version
                // The total record count drives the progress fraction; for example, 3 AIDs and 2
                // CAPKs give 5, so the CAPK loop reports 3/5 = 0.6 and then 4/5 = 0.8 before the
                // final 1.
                val aidCapkSize = aidDefaultList.size + capkDefaultList.size
                var aidCapCount = 0f

                callback?.let {
                    (it.listener as? TablesUpdateListener)?.onTablesProgress(0.05f)
                }

                (btService as PaxBtService).send(OpenCommand())
                (btService as PaxBtService).execute("OPN")
                ReadersLogger.log()

                withContext(dispatcher) {
                    // Initializing Tables
                    (btService as PaxBtService).send(TableLoadInitCommand(tablesVersion))

                    // Updating Aid and Capk
                    (btService as PaxBtService).request("TLI", arrayOf("000", "020"))

                    // Each record is sent and executed as TLR before the next one, so records go
                    // out in list order with AIDs first; progress stays at 0.1 in this loop while
                    // the counter still advances.
                    aidDefaultList.forEach { aid ->
                        (btService as PaxBtService).send(TableLoadRecordCommand(aid))
                        (btService as PaxBtService).execute("TLR")
                        callback?.let {
                            (it.listener as? TablesUpdateListener)?.onTablesProgress(0.1f)
                        }
                        ReadersLogger.log()
                        aidCapCount++
                    }

                    capkDefaultList.forEach { capk ->
                        (btService as PaxBtService).send(TableLoadRecordCommand(capk))
                        (btService as PaxBtService).execute("TLR")
                        callback?.let {
                            (it.listener as? TablesUpdateListener)?.onTablesProgress(aidCapCount / aidCapkSize)
                        }
                        aidCapCount++
                    }

                    // Finishing loading tables
                    callback?.let {
                        (it.listener as? TablesUpdateListener)?.onTablesProgress(1f)
                    }
                    // End
                    (btService as PaxBtService).send(TableLoadEndCommand())
                    (btService as PaxBtService).execute("TLE")

                    // Only after the end exchange completes does the listener get onTablesUpdated,
                    // followed by onLoadingAidCapk.
                    ReadersLogger.log()
                    callback?.let {
                        (it.listener as? TablesUpdateListener)?.onTablesUpdated()
                    }
                    callback?.listener?.onLoadingAidCapk()
                }
            } catch (exception: Exception) {
                exception.message
                ReadersLogger.log()
                // A failure anywhere in building, casting or sending skips the remaining commands,
                // including the end command, and reports code -1.
                callback?.onError(ReaderError(-1, "", ""))
            }
        }
    }

    override fun cancelCheckCard() {
        scope.launch {
            // The cast sits before the try, so a service of another type is not caught by this
            // block.
            val service = btService as PaxBtService
            try {
                service.write(CancelCommand())
                // Failures of either write or finish are only logged and never reach the callback.
                service.finish()
            } catch (exception: Exception) {
                exception.message
                CommonsLogger.log("POS_READERS_LOG")
            }
        }
    }

    /**
     * Unlike the other operations this runs synchronously on the calling thread and has no try
     * block, so cast or send failures propagate to the caller.
     */
    override fun checkTablesStatus() {
        reader?.config?.poiType?.let { poiType ->
            val tablesManager = TablesManager.getInstance()
            ReadersLogger.log()
            val storedTables = TablesManager.loadTables(
                context,
                poiType
            )
            tablesManager.tables = storedTables
            // The loaded tables replace the manager's cached ones; when nothing is stored, the
            // init command carries an empty version.
            val tablesVersion = storedTables?.version ?: ""

            ReadersLogger.log()
            (btService as PaxBtService).send(TableLoadInitCommand(tablesVersion))
            (btService as PaxBtService).request("TLI", arrayOf("000", "020"))
            // Taken right after the TLI request and before the close exchange; a reply of another
            // type yields null.
            val paxResponse = (btService as PaxBtService).lastResponse as? TableInitResponse
            (btService as PaxBtService).send(CloseCommand(""))
            (btService as PaxBtService).execute("CLO")
            // When callback is null this let yields null, so the elvis branch below also runs, but
            // it does nothing because the callback is still null.
            callback?.let {
                val listener = it.listener
                // True only when the init reply's status equals 020; a null reply gives false.
                if (listener is TablesUpdateListener) listener.onTablesChecked("020" == paxResponse?.status)
            }
        } ?: callback?.onError(ReaderError(-1, "poiType Null", ""))
    }
}
