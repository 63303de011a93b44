/*
 * Connects a BBPOS card reader over Bluetooth and tears the connection down, building on the
 * session-based reader controller it extends. connect and stop run on a lazily built coroutine
 * scope, while connectReader, cancelCheckCard and requestDeviceInfo run on the calling thread.
 * Both connect paths store the chosen reader and its device in the public fields, and getReaderPoi
 * falls back on that device's name. requestDeviceInfo expects connect, connectReader or stop to
 * have set bbDeviceController first.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.bbpos.bbdevice.BBDeviceController.ConnectionMode
import com.bbpos.bbdevice.y
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.Logger
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.BluetoothReaderController
import com.mercadopago.point.pos.BluetoothReaderListener
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.utils.PosUtils
import com.mercadopago.point.sdk.bbpos.audio.BBPOSReaderController
import com.mercadopago.point.sdk.bbpos.audio.BBPOSSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class IdealBBPOSBluetoothControllerAdapter(session: BBPOSSession,
                                           context: Context,
                                           private val customBluetoothAdapter: PosUtils,
                                           secret: String,
                                           dispatcher: CoroutineDispatcher = Dispatchers.IO) :
        BBPOSReaderController(session, context, secret),
        BluetoothReaderController,
        BluetoothReaderListener {

    public override var reader: BluetoothReader? = null
    public var device: BluetoothDevice? = null

    /**
     * Built on first use; SupervisorJob keeps one failed launch from cancelling the scope, and the
     * handler only logs uncaught throwables.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Logger.info(throwable.localizedMessage)

        })
    }

    override fun connect(deviceSelected: Any?) {
        scope.launch {
            try {
                setStopped(false)
                bbDeviceController = y.getInstance(context, session)
                // With no selection the reader is picked automatically: a missing adapter reports
                // 97, Bluetooth off reports 96 and no BBPOS reader reports 95, each ending the
                // launch before the session is touched.
                if (null == deviceSelected) {
                    if (null == customBluetoothAdapter.adapter) {
                        session.listener.onError(97)
                        return@launch
                    }
                    if (!customBluetoothAdapter.isEnabled()) {
                        session.listener.onError(96)
                        return@launch
                    }
                    if (!customBluetoothAdapter.hasReaderOf(ReaderVendor.BBPOS)) {
                        session.listener.onError(95)
                        return@launch
                    }
                    val readers = customBluetoothAdapter.getReaders(ReaderVendor.BBPOS)
                    // Two or more readers are passed to the listener through onDevicesDiscovered
                    // and none is connected; otherwise readers[0] is used, which relies on
                    // hasReaderOf having returned true.
                    if (readers.size > 1) {
                        session.listener.onDevicesDiscovered()
                        return@launch
                    } else {
                        reader = readers[0] as BluetoothReader
                        device = reader?.device
                    }
                } else {
                    // An explicit selection skips the adapter and reader checks and only requires
                    // Bluetooth to be enabled.
                    reader = deviceSelected as BluetoothReader?
                    device = reader!!.device
                    if (!customBluetoothAdapter.isEnabled()) {
                        session.listener.onError(96)
                        return@launch
                    }
                }
                // The session is marked free before connectBT, so isIdle returns true from here
                // on.
                session.busy = false
                session.listener.onDeviceConnecting(device!!.name)
                bbDeviceController!!.connectBT(device)
            } catch (ex: Exception) {
                // connection failures are ignored
            }

        }
    }

    /**
     * Connects a reader that has already been chosen, without adapter checks or a listener
     * callback, and without a try block, so failures reach the caller.
     */
    override fun connectReader(bluetoothDevice: BluetoothReader) {
        Logger.trace()
        setStopped(false)
        reader = bluetoothDevice
        device = bluetoothDevice.device
        bbDeviceController = y.getInstance(context, session)
        bbDeviceController!!.connectBT(bluetoothDevice.device)
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun isIdle(): Boolean? {
        return !session.busy
    }

    override fun cancelCheckCard() {
        if (null != bbDeviceController) bbDeviceController!!.cancelCheckCard()
    }

    override fun getReaderPoi(): String {
        // Prefers the POI from readerInfo; without it, a device named X gives "BBPOS-X", and a
        // null device gives "BBPOS-null".
        return readerInfo?.poi ?: "BBPOS-${device?.name}"
    }

    override fun stop() {
        Logger.info("stop")
        scope.launch {
            try {
                setStopped(true)
                // stop can run before any connect, so the controller is obtained here if missing;
                // cancel and disconnect run only in Bluetooth mode, while release runs in every
                // mode.
                if (bbDeviceController == null) bbDeviceController = y.getInstance(
                        context, session)
                if (bbDeviceController!!.connectionMode == ConnectionMode.BLUETOOTH) {
                    bbDeviceController!!.cancelCheckCard()
                    bbDeviceController!!.disconnectBT()
                }
                bbDeviceController!!.releaseBBDeviceController()
            } catch (ignored: Throwable) {
                Logger.trace()
            }
        }
    }

    override fun isBluetoothEnabled(): Boolean {
        return customBluetoothAdapter.isEnabled()
    }

    override fun requestDeviceInfo() {
        bbDeviceController!!.getDeviceInfo()
    }

}
