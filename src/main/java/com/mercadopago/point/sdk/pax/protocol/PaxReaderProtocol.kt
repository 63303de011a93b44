/*
 * Drives a PAX card reader over a PaxBluetoothReader session and turns reader events into calls on
 * the listener of a PaxErrorMapper. At construction the object registers itself as the session's
 * responseSink, and it builds a Handler on the main looper. Incoming events go through
 * dispatchMessage, which posts them to that handler. The handler then switches on the message
 * code. Transaction inputs from onResult, onMessage and notify are packed into HashMaps with mixed
 * String and Int keys and passed to the sale, close, sleep or command tasks. Reader discovery runs
 * on a ReaderLookupThread, which stores the resolved reader and posts back to the main thread.
 * session must be set before events arrive, since dispatchMessage drops them while it is null and
 * the handler dereferences it with !!.
 */
package com.mercadopago.point.sdk.pax.protocol

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.point_ui.components.securityInput.adapters.DispatchRunnable
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.reader.KeyExchange
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.tlv.TlvParser
import com.mercadopago.point.pos.utils.HexUtils
import com.mercadopago.point.sdk.pax.PaxBluetoothReader
import com.mercadopago.point.sdk.pax.PaxErrorMapper
import com.mercadopago.point.sdk.pax.PaxSession
import com.mercadopago.point.sdk.pax.TablesConfigLoader
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException
import com.mercadopago.point.sdk.pax.protocol.commands.OpenCommand
import com.mercadopago.point.sdk.pax.protocol.commands.RawCommand
import com.mercadopago.point.sdk.pax.protocol.responses.FNCResponse
import com.mercadopago.point.sdk.pax.protocol.responses.GINResponse
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response
import com.mercadopago.point.sdk.pax.protocol.tasks.OnlineLoadTask
import com.mercadopago.point.sdk.pax.protocol.tasks.ReaderTask
import com.mercadopago.point.sdk.pax.protocol.tasks.SessionTask
import com.mercadopago.point.sdk.pax.protocol.tasks.TransactionTask
import com.mercadopago.point.sdk.pax.protocol.vo.CreditCardData
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolError
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolIntValue
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload
import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

open class PaxReaderProtocol(
    @JvmField val context: Context,
    readerName: String,
    @JvmField val btService: PaxSession,
    @JvmField val languageCode: Int
) : PosSessionController {
    /**
     * Bound to the main looper, so every listener callback below runs on the main thread, whatever
     * thread called dispatchMessage.
     */
    @JvmField
    val handler: Handler
    @JvmField
    var deviceName = ""
    @JvmField
    var reader: BluetoothReader? = null
    @JvmField
    var readerInfo: ReaderInfo? = null
    /**
     * While true, the handler logs and drops each message; a ReaderLookupThread clears it when it
     * starts.
     */
    @JvmField
    var responsesIgnored = false
    @JvmField
    var lookupThread: PaxReaderProtocol.ReaderLookupThread? = null
    /**
     * Consumed once by dispatchMessage, which then starts a fresh lookup with a null argument.
     */
    @JvmField
    var restartPending = false
    @JvmField
    var session: PaxErrorMapper? = null
    @JvmField
    var sleepTask: SessionTask? = null
    @JvmField
    var saleTask: ReaderTask? = null
    @JvmField
    var closeTask: TransactionTask? = null
    @JvmField
    var commandTask: OnlineLoadTask? = null

    init {
        (btService as PaxBluetoothReader).let {
            it.readerName = readerName
            it.responseSink = this
        }
        deviceName = readerName

        handler = object : Handler(Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                if (responsesIgnored) {
                    PosReadersLog.d()
                } else {
                    // The cast runs before the switch, so every message reaching this point must
                    // carry a ProtocolPayload, even for codes that ignore it.
                    val payload = msg.obj as ProtocolPayload

                    PosReadersLog.d()

                    when (msg.what) {
                        // -1, 6 and 25 carry a protocol error
                        -1, 6, 25 -> {
                            PosReadersLog.d()

                            // If the payload is not a ProtocolError, the cast throws and the catch
                            // sends a generic UNRECOVERABLE_ERROR instead; code 43 has no such
                            // fallback.
                            try {
                                session!!.dispatchError(payload.payload as ProtocolError)
                            } catch (e: Exception) {
                                session!!.dispatchError(ProtocolError("UNRECOVERABLE_ERROR"))
                            }
                        }

                        43 -> {
                            session!!.dispatchError(payload.payload as ProtocolError)
                        }

                        2 -> {
                            session!!.listener.onDeviceDisconnected(payload.payload as ProtocolIntValue)
                        }

                        3 -> {
                            session!!.listener.onChipRead(payload.payload as CreditCardData)
                        }

                        4 -> {
                            session!!.listener.onMagneticStripeRead(payload.payload as CreditCardData)
                        }

                        5 -> {
                            session!!.listener.onWaitingForCard()
                        }

                        34 -> {
                            session!!.listener.onPinInSwipe(payload.payload as CreditCardData)
                        }

                        12 -> {
                            PosReadersLog.d()
                            PosReadersLog.d()
                            // The close runs on its own thread so the main looper is not blocked;
                            // the cancellation is reported without waiting for it.
                            Thread(ClosePaxRunnable(this@PaxReaderProtocol)).start()
                            session!!.listener.onUserCancelledTransaction()
                        }

                        33 -> {
                            session!!.listener.onEventTriggered(1, payload.payload as Boolean)
                        }

                        47 -> {
                            session!!.listener.onDeviceLocked(payload.payload as OL2Response)
                        }

                        19 -> {
                            session!!.listener.onLoadingAidCapk()
                        }

                        48 -> {
                            session!!.listener.onDeviceUnLocked()
                        }

                        31 -> {
                            session!!.listener.onRequestFinalConfirmResponse(payload.payload as FNCResponse)
                        }

                        35 -> {
                            payload.payload as List<*>
                            session!!.listener.onDevicesDiscovered()
                        }
                        else -> {
                            PosReadersLog.d()
                            // Codes not listed above fall through to the default Handler
                            // processing.
                            super.handleMessage(msg)
                        }
                    }
                }
            }
        }
    }

    override fun isActive(): Boolean {
        // Reports the Bluetooth link state of the session, not whether keys were exchanged;
        // isConnected covers that.
        return (btService as PaxBluetoothReader).isConnected
    }

    override fun startSession() {
    }

    override fun setReaderName(readerName: String) {
        this.deviceName = readerName
    }

    /**
     * Reaches the service through the thread's outer reference and cancels both its connect and
     * connected threads before interrupting the lookup itself, so no pending attempt survives a
     * new lookup.
     */
    fun cancelReaderLookup() {
        if (lookupThread != null) {
            val bluetoothService = lookupThread!!.outer.btService as PaxBluetoothReader

            if (bluetoothService.connectThread != null) {
                bluetoothService.connectThread!!.cancel()
                bluetoothService.connectThread = null
            }

            if (bluetoothService.connectedThread != null) {
                bluetoothService.connectedThread!!.cancel()
                bluetoothService.connectedThread = null
            }

            lookupThread!!.interrupt()
            lookupThread = null
        }
    }

    override fun onEvent3(reader: Any?) {
        cancelReaderLookup()
        // At most one lookup runs at a time, because any previous one is torn down first.
        lookupThread = ReaderLookupThread(this, reader).also { it.start() }
    }

    override fun isConnected(): Boolean {
        // True only when the reader's key exchange is MKWK; throws if no reader has been resolved
        // yet.
        return reader!!.config.keyExchange == KeyExchange.MKWK
    }

    override fun getReader(): BluetoothReader? {
        return reader
    }

    override fun setStatusMessage(msg: String) {
        commandTask!!.start(msg)
    }

    /**
     * Does nothing until saleTask is set. AMOUNT must be a non-null BigDecimal and fallback must
     * be non-null, or this throws.
     */
    override fun onResult(fallback: Boolean?, data: Map<String, Any>) {
        if (saleTask != null) {
            val masterKey = data["MASTER_KEY"] as EncryptionKey?
            val amount = (data["AMOUNT"] as BigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            val sleepMode = data["SLEEP_MODE"] as String?
            val cardType = data["CARD_TYPE"] as String?
            var checkTablesInReadCard = true

            // Defaults to true unless the caller supplies the key.
            if (data.containsKey("CHECK_TABLES_IN_READ_CARD")) {
                checkTablesInReadCard = data["CHECK_TABLES_IN_READ_CARD"] as Boolean
            }

            val keyIndex = data["PAX_KEY_INDEX"] as String?
            val tableData = loadTableData(cardType)
            val recommendedAidMap = data["RECOMMENDED_INDEX_AID"] as List<*>?
            val devicesList = data["ROUTER_DEVICE_INFO_LIST"] as ArrayList<*>?

            val request = HashMap<Any?, Any?>()
            request["AMOUNT"] = amount
            request["ADQUIRER_ID"] = "08"
            request["MASTER_KEY"] = masterKey
            request["PV_DEVICE_ID"] = (btService as PaxBluetoothReader).readerName
            request[32] = sleepMode
            request[36] = tableData
            request["IS_FALLBACK"] = fallback!!
            request["PV_RECOMMENDED_INDEX_AID"] = recommendedAidMap
            request["PAX_KEY_INDEX"] = keyIndex
            request["ROUTER_DEVICE_INFO_LIST"] = devicesList
            request["CHECK_TABLES_IN_READ_CARD"] = checkTablesInReadCard

            saleTask!!.start(request)
        }
    }

    override fun getAcceptsCard(): Boolean? {
        return null
    }

    override fun getReaderInfo(): ReaderInfo? {
        return readerInfo
    }

    override fun getLastMessage(): String? {
        return deviceName
    }

    override fun setEnabled(flag: Boolean) {
    }

    override fun onMessage(sn: String, softwareVersion: String) {
        // sn is a hex string of TLV data; tag 8A holds the serial, itself hex-encoded, and is
        // decoded into text with the platform default charset.
        val tlv = TlvParser.parse(HexUtils.hexStringToBytes(sn))
        val serial = tlv["8A"] as String
        val serialString = String(HexUtils.hexStringToBytes(serial))
        // The flag is "1" only when the decoded serial is exactly "Z3"; the NFC entry below is
        // always NOT_IS_NFC, whatever this flag is.
        val isNfc =
            if ("Z3" == serialString) "1" else "0"

        val data = HashMap<Any?, Any?>()
        data[10] = isNfc
        data[11] = serialString
        data[13] = softwareVersion
        data["CLOSE_MSG"] = context.getString(languageCode)
        data["NFC"] = "NOT_IS_NFC"
        // Throws if closeTask has not been assigned.
        closeTask!!.start(data)
    }

    override fun getPoiType3(): PoiType {
        // Copied to a local so the null check and the read see the same reader; falls back to
        // UNKNOWN before any lookup completes.
        val r = reader
        if (r != null) {
            return r.config.poiType
        }
        return PoiType.UNKNOWN
    }

    override fun stop() {
        PosReadersLog.d()
        Thread(ShutdownRunnable(this)).start()
    }

    /**
     * Builds a string of a two-digit count followed by index and version fields for each table
     * entry whose type matches the card type. Returns null when no tables exist or nothing
     * matches, and throws if cardType is null. If each padded field is two characters, two
     * matching entries with index 1, version 3 and index 12, version 5 give 02, then 0103, then
     * 1205, which is 0201031205.
     */
    private fun loadTableData(cardType: String?): String? {
        val tables = TablesConfigLoader.getInstance().getTables(context, getPoiType3())
        if (tables == null) {
            return null
        } else {
            val afids = tables.entries
            val buffer = StringBuffer()
            var afCount = 0

            val targetCardType = ArrayList<String>()
            // Matching is case-insensitive on both sides; anything other than CREDIT_CARD or
            // VOUCHER_CARD, including an unknown value, selects the DEBITO entries.
            when (cardType!!.toUpperCase()) {
                "CREDIT_CARD" -> targetCardType.add("CREDITO")
                "VOUCHER_CARD" -> {
                    targetCardType.add("REFEICAO")
                    targetCardType.add("ALIMENATACAO")
                }
                else -> targetCardType.add("DEBITO")
            }

            for (afid in afids) {
                if (targetCardType.contains(afid.type.toUpperCase())) {

                    buffer.append(FieldPadder.padNumericString(2, afid.index))
                    buffer.append(FieldPadder.padNumericString(2, afid.version))

                    afCount++
                }
            }

            return if (buffer.isEmpty()) {
                null
            } else {
                // add the count of afid list
                StringBuffer()
                        .append(FieldPadder.formatNumber(afCount, 2))
                        .append(buffer).toString()
            }
        }
    }

    override fun notify(command: String, vararg args: Any) {
        val data = HashMap<Any?, Any?>()

        when (command) {
            "CMD_SLEEP_MODE" -> {
                // Sleep requests are silently ignored until sleepTask is assigned; args must hold
                // at least one element.
                if (sleepTask == null) {
                    return
                }
                data[32] = args[0]
                sleepTask!!.start(data)
            }

            "NFC" -> {
                val payload = com.welrotec.mfs.mwsdk.cdcvm.d.r("NFC", "NFC")
                // The map from that call gets the localized close message added before closeTask
                // receives it, as onMessage does.
                payload["CLOSE_MSG"] = context.getString(languageCode)
                closeTask!!.start(payload)
            }

            else -> {
                PosReadersLog.e("Unsupported command " + command)
            }
        }
    }

    /**
     * Runs a blocking OPN then GIN exchange on the calling thread, so it must not be called on the
     * main looper. Returns null when the exchange is aborted, fails its status check or yields no
     * response.
     */
    fun buildReaderInfo(): ReaderInfo? {
        val session = btService as PaxBluetoothReader

        try {
            session.sendCommand(OpenCommand())
            session.expectCommandStatus("OPN")

            session.sendCommand(RawCommand("GIN", "GIN00200"))
            session.expectCommandStatus("GIN")

            val response = session.lastResponse as GINResponse?

            if (response != null) {
                // The trim drops spaces and control characters at both ends, so a padded serial
                // such as "  1234 " gives model PAX-1234.
                val serialNumber = response.deviceVersion.serialNumber.trim { it <= ' ' }
                val modelName = "PAX-$serialNumber"
                val manufacturerLabel = response.deviceVersion.manufacturerLabel
                val firmVersion = response.deviceVersion.firmVersion
                val icons = LinkedList<Int>()

                return ReaderInfo(
                    modelName,
                    serialNumber,
                    firmVersion,
                    manufacturerLabel,
                    null,
                    icons,
                    1.0f
                )
            }
        } catch (e: UserAbortedException) {
            PosReadersLog.e("Error building reader info: " + e.message)
        } catch (e: IllegalStateException) {
            PosReadersLog.e("Error building reader info: " + e.message)
        }

        return null
    }

    fun dispatchMessage(payload: ProtocolPayload?, event: Int) {
        // Events that arrive before a session is set are discarded, not queued.
        if (session == null) {
            return
        }

        if (restartPending) {
            restartPending = false
            this.onEvent3(null)
        }

        // Event 1 fetches reader info synchronously on this thread first, so the runnable posted
        // with code 9 runs after readerInfo is filled in. Every other event goes to the handler
        // unchanged, with its code as msg.what; a null payload there would make the handler's cast
        // throw unless responses are ignored.
        if (event == 1) {
            PosReadersLog.d()
            readerInfo = buildReaderInfo() // get reader info with GIN command
            handler.post(DispatchRunnable(this, payload, 9))
        } else {
            handler.obtainMessage(event, payload).sendToTarget()
        }
    }

    inner class ReaderLookupThread(
        val outer: PaxReaderProtocol,
        val lookupArg: Any?
    ) : Thread() {

        override fun run() {
            // Clears the ignore flag so that the handler delivers again once a new lookup begins.
            outer.responsesIgnored = false
            val svc = outer.btService
            val lookupArgItem = lookupArg

            val reader = (svc as PaxBluetoothReader).run {
                // Holds the service's monitor while cancelling its old threads and resolving the
                // reader, so both steps happen as one unit on that object.
                synchronized(this) {
                    PosReadersLog.d()
                    // terminate any current connection attempts
                    if (connectThread != null) {
                        connectThread!!.cancel()
                        connectThread = null
                    }

                    if (connectedThread != null) {
                        connectedThread!!.cancel()
                        connectedThread = null
                    }

                    val detectedReader = svc.resolveReader(lookupArgItem)
                    return@run detectedReader
                }
            }

            outer.reader = reader

            // The reader is stored before the post, so the runnable with code 18 sees it when it
            // runs on the main thread.
            outer.handler.post(ViewActionRunnable(this, 18))
        }

    }
}
