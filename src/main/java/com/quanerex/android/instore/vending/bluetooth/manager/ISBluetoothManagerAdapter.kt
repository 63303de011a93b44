/*
 * Bridges BluetoothManager calls to a BluetoothConnectionManager. sendData configures the
 * connection, splits the Base64 command into fixed-size chunks and writes the first one, while
 * startReadTimeout arms a read deadline. Both deadlines run on IO coroutines; when one fires, the
 * connection manager tracks the timeout and closes, and the error is then routed through onError.
 * onError cancels both timers, records the error and reports a null result to readCallback
 * according to its status.
 */
package com.quanerex.android.instore.vending.bluetooth.manager

import android.util.Base64
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.BleConnectionResponse
import com.quanerex.android.instore.vending.bluetooth.manager.connection.BluetoothConnectionManager
import com.quanerex.android.instore.vending.bluetooth.repository.VendingBluetoothRepository
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ISBluetoothManagerAdapter(
        private val isBluetoothConnectionManager: BluetoothConnectionManager): BluetoothManager {


    private var lastError: BleConnectionResponse? = null

    override var readCallback: VendingBluetoothRepository? = null

    override var connectCallback: VendingBluetoothRepository? = null
    private var writeCallback: VendingBluetoothRepository? = null
    override var readTimeout: Int = 0
    override var readTimeoutJob: Job? = null
    override var writeTimeoutJob: Job? = null

    // Status 0 is a pending read, 1 a pending write
    private fun notifyCallbackError(error: BleConnectionResponse) {
        // readCallback must be set before any error arrives, or the !! throws. Both branches pass
        // null, so the repository gets an empty result rather than the error itself.
        val readCallback = this.readCallback!!
        when (readCallback.status) {
            0 -> {
                readCallback.processReadResult(null)
            }
            1 -> {
                readCallback.processWriteResult(null, error.isComplete)
            }
            else -> {
                CrashTracker.addBreadcrumb("an error occurred in bluetooth module in an unexpected state, user have to way timeout")
            }
        }
    }

    override fun onError(error: BleConnectionResponse) {
        // Both timers are cancelled first so that a deadline still waiting does not report a
        // second error after this one.
        cancelJob(readTimeoutJob)
        cancelJob(writeTimeoutJob)
        lastError = error
        notifyCallbackError(error)
    }

    override fun sendData(packageInformation: PackageInformation, data: String, serviceUuid: String, writeServiceUuid: String, timeout: Int, trackingInfo: TrackingInfo, bluetoothManagerWriteCallback: VendingBluetoothRepository) {
        writeCallback = bluetoothManagerWriteCallback

        // lastError is never reset in this class, so once set, each later send reports the stored
        // error without writing anything.
        if (lastError != null) {
            notifyCallbackError(this.lastError!!)
            return
        }

        isBluetoothConnectionManager.packageInformation = packageInformation
        isBluetoothConnectionManager.trackingInfo = trackingInfo
        isBluetoothConnectionManager.serviceUuid = serviceUuid
        isBluetoothConnectionManager.pendingCommand = writeServiceUuid

        val packageSize = packageInformation.packageSize
        val totalSize = packageInformation.packageCount * packageSize

        val decoded: ByteArray? = Base64.decode(data, Base64.DEFAULT)
        // copyOf pads with zero bytes or truncates to totalSize. For example, packageCount 3 and
        // packageSize 20 give 60, so a 45-byte command becomes 60 bytes and then three 20-byte
        // chunks.
        val padded = decoded?.copyOf(totalSize)

        val chunks = padded?.toList()?.chunked(packageSize)
        val chunkIterator = chunks?.map { it.toByteArray() }?.iterator()
        isBluetoothConnectionManager.chunkIterator = chunkIterator

        // Only the first chunk is written here; each further writeNextChunk call takes one more
        // chunk from the iterator.
        isBluetoothConnectionManager.writeNextChunk()

        // timeout is in seconds; zero or less leaves the write without a deadline.
        if (timeout > 0) {
            cancelJob(writeTimeoutJob)
            writeTimeoutJob = CoroutineScope(Dispatchers.IO).launch {
                delay(timeout.toLong() * 1000L)
                isBluetoothConnectionManager.onTimeout()
                // isComplete is true for a failed write, while the read timeout passes false.
                onError(BleConnectionResponse(
                    data = null,
                    isComplete = true,
                    error = TimeoutException()))
            }
        }
    }

    override fun startReadTimeout() {
        // readTimeout is in seconds; zero or less disables the deadline, and a new call replaces
        // any earlier timer.
        if (readTimeout <= 0) return
        cancelJob(readTimeoutJob)

        readTimeoutJob = CoroutineScope(Dispatchers.IO).launch {
            delay(readTimeout.toLong() * 1000L)
            isBluetoothConnectionManager.onTimeout()
            onError(BleConnectionResponse(
                data = null,
                isComplete = false,
                error = TimeoutException()))
        }
    }

    private companion object {
        /**
         * Null, completed or already cancelled jobs are left alone.
         */
        fun cancelJob(job: Job?) {
            job?.takeIf { it.isActive }?.cancel()
        }
    }
}
