/*
 * Connects a BBPOS card reader over Bluetooth and reacts to its connection and state callbacks.
 * When a Bluetooth reader reports it is connected, the adapter stores it, obtains a
 * BBDeviceController bound to the inherited listener and opens the Bluetooth link; once the reader
 * is ready it requests device info. start and stop run their Bluetooth controller calls on a
 * lazily created coroutine scope, whose SupervisorJob keeps one failed launch from cancelling the
 * others, and whose handler sends those failures to the crash reporter.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.bbpos.bbdevice.BBDeviceController
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog.logDebug
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog.logInfo
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OnReaderConnectedListener
import com.mercadopago.point.pos.PosStateListener
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.bbpos.audio.AbstractBbposAudioReader
import com.mercadopago.point.sdk.bbpos.audio.BBPOSListenerAdapter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BbposBluetoothAdapter(
    listener: BBPOSListenerAdapter?,
    context: Context?,
    customBluetoothAdapter: BluetoothScannerContract,
    version: String?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractBbposAudioReader(listener, context, version), OnReaderConnectedListener, PosStateListener {
    private var reader: BluetoothReader? = null
    private var device: BluetoothDevice? = null
    val customBluetoothAdapter = customBluetoothAdapter
    /**
     * Built on the first call to start or stop; the handler turns an uncaught failure in these
     * launches into a crash report instead of passing it to the thread's uncaught-exception
     * handler.
     */
    private val scope by lazy { CoroutineScope(dispatcher + SupervisorJob() + BbposExceptionHandler()) }

    override fun getReader(): BluetoothReader? {
        return reader
    }

    override fun onReaderConnected(bluetoothDevice: BluetoothReader) {
        logDebug()
        // Resets the inherited stopped flag before the new reader is wired in, so a reader
        // connected after a stop starts from a cleared flag.
        stopped = false
        reader = bluetoothDevice
        device = bluetoothDevice.device
        val deviceController = BBDeviceController.getInstance(context, listener)
        controller = deviceController
        deviceController.connectBT(bluetoothDevice.device)
    }

    override fun onReady() {
        // Relies on onReaderConnected having run first; before that controller is null and the !!
        // throws a NullPointerException.
        controller!!.getDeviceInfo()
    }

    override fun getAcceptsCard() = !listener.cardRemoved

    override fun onClosed() {
        controller?.cancelCheckCard()
    }

    /**
     * Prefers the POI from the reader info; before any info arrives it falls back to the device
     * name, e.g. "BBPOS-null" when no device has been connected yet. Reader info present but
     * without a POI returns null.
     */
    override fun getLastMessage(): String? {
        return if (readerInfo != null) readerInfo?.poi
        else "BBPOS-${device?.name}"
    }

    /**
     * Returns at once; the controller call runs later on the IO dispatcher by default.
     */
    override fun start(customPOSDevice: Any?) {
        scope.launch {
            customPOSDevice.startBluetoothController(customBluetoothAdapter)
        }
    }

    /**
     * The default key lets the handler be added to a coroutine context as its exception handler;
     * an exception without a message is reported with an empty one.
     */
    class BbposExceptionHandler(key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashReporter.report(TrackableException(exception.message.orEmpty(), exception))
        }
    }

    override fun stop() {
        "stop".logInfo()
        scope.launch {
            stopBluetoothController(customBluetoothAdapter)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
