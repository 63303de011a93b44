/*
 * Drives a BLE link to a vending device and sends data to it in chunks. connect retries tryConnect
 * on an IO coroutine, bounds each attempt by connectTimeoutMs, waits connectDelayMs between
 * attempts, and reports a TimeoutException to errorListener if no attempt succeeds. Sending is a
 * chain: writeNextChunk writes one chunk from chunkIterator, and GattCallback calls it again after
 * each successful write. Once the iterator is exhausted and packageNum equals packageCount, the
 * gatt is disconnected and closed. serviceUuid and pendingCommand must be set before writing, and
 * tryConnect, writeChunk and disconnect all share the gatt field.
 */
package com.quanerex.android.instore.vending.bluetooth.manager.connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.vending.bluetooth.manager.BluetoothManager
import com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.BleConnectionResponse
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Maneja la conexión Bluetooth, reintentos y el envío de datos en chunks.
 */
@SuppressLint("MissingPermission")
internal class BluetoothConnectionManager() : BluetoothGattCallback() {
    private lateinit var context: Context
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var gatt: BluetoothGatt? = null


    /**
     * Counts failed attempts, and connect resets it to 0 on every call.
     */
    private var attempt = 0
    /**
     * With the default of 0, the loop body never runs and connect reports a timeout at once. With
     * maxRetries 3, a 5000 ms timeout and a 1000 ms delay, failure is reported after about 18 s.
     */
    private var maxRetries = 0
    private var connectTimeoutMs: Long = 0
    private var connectDelayMs: Long = 0
    private val connecting = AtomicBoolean(false)


    // Hooks del módulo de Bluetooth
    var errorListener: BluetoothManager? = null

    // Estado actual del envío
    lateinit var packageInformation: PackageInformation
    var chunkIterator: Iterator<ByteArray>? = null
    var serviceUuid: String? = null
    var pendingCommand: String? = null
    lateinit var trackingInfo: TrackingInfo

    /**
     * Intenta conectar con el dispositivo hasta maxRetries veces y notifica un timeout si no lo logra.
     */
    fun connect(deviceAddress: String) {
        CoroutineScope(Dispatchers.IO).launch {
            attempt = 0
            var connected = false
            while (attempt < maxRetries) {
                // withTimeoutOrNull yields null when the attempt times out, and the elvis operator
                // maps that to a failed attempt.
                connected = withTimeoutOrNull(connectTimeoutMs) {
                    tryConnect(deviceAddress)
                } ?: false
                if (connected) {
                    connecting.set(false)
                    break
                }
                // The delay also runs after the last failed attempt, before the error is reported.
                attempt++
                delay(connectDelayMs)
            }
            if (!connected) {
                connecting.set(false)
                errorListener?.onError(BleConnectionResponse(
                    data = null,
                    isComplete = false,
                    error = TimeoutException()))
            }
        }
    }

    // Resumes with false when the device can't be resolved; otherwise the gatt callback resumes it
    private suspend fun tryConnect(deviceAddress: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            val device = bluetoothAdapter?.getRemoteDevice(deviceAddress)
            if (device == null) {
                continuation.resume(false)
            } else {
                // Each attempt replaces gatt with the client from its own connectGatt call.
                gatt = device.connectGatt(context, false, ConnectionGattCallback(continuation, this@BluetoothConnectionManager))
            }
        }

    /**
     * Envía el siguiente paquete o finaliza si completó la transacción.
     */

    fun writeNextChunk() {
        // A null iterator means no transfer is in progress, so the call does nothing.
        val iterator = chunkIterator ?: return

        // Only one chunk is written per call, and the next one waits for the write confirmation.
        if (iterator.hasNext()) {
            writeChunk(chunk = iterator.next())
            return
        }

        // The check avoids the exception that Kotlin throws when an uninitialized lateinit
        // property is read.
        if (!this@BluetoothConnectionManager::packageInformation.isInitialized) return

        // The link closes only after the last package, so earlier packages keep the connection
        // open.
        if (packageInformation.packageNum == packageInformation.packageCount) {
            CrashTracker.addBreadcrumb("Transmission completed with status COMPLETED")
            disconnect()
        }
    }
    private fun writeChunk(chunk: ByteArray) {
        CoroutineScope(Dispatchers.IO).launch {
            // A local copy keeps the null check valid even if disconnect clears the field
            // meanwhile.
            val gatt = gatt ?: return@launch
            // The service and characteristic are looked up on every write. If either is missing,
            // the chunk is dropped without calling back, so the chain stops.
            val characteristic = gatt.getService(UUID.fromString(serviceUuid))
                ?.getCharacteristic(UUID.fromString(pendingCommand)) ?: return@launch
            trackMachineState("write")
            characteristic.value = chunk
            gatt.writeCharacteristic(characteristic)
        }
    }

    private fun trackMachineState(value: String) {
        CrashTracker.addBreadcrumb("Vending bluetooth state machine is in  $value")
    }

    /**
     * Disconecta limpiamente el gatt de nuestra aplicación
     */
    private fun disconnect() {
        // disconnect is called before close, and clearing the field makes later writeChunk calls
        // return early.
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }

    /**
     * Ends the connection whatever state the transfer is in.
     */
    fun onTimeout() {
        CrashTracker.addBreadcrumb("timeout reached, bluetooth connection will be killed")

        disconnect()
    }
}
