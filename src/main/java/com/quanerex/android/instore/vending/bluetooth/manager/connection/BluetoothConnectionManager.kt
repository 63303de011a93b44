package com.quanerex.android.instore.vending.bluetooth.manager.connection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.ui.utils.base64.Base64Codec
import com.quanerex.android.instore.framework.ui.utils.buildversion.BuildVersionProvider
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.vending.bluetooth.VendingTracking
import com.quanerex.android.instore.vending.bluetooth.manager.ISBluetoothManagerAdapter
import com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.BleConnectionResponse
import com.quanerex.android.instore.vending.core.modules.bluetooth.ConnectionData
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Manager responsible for handling the state and logic of a single BLE connection session.
 *
 * This class encapsulates the following:
 * - Connection attempts and retries
 * - Timeout management
 * - Command writing to the device
 * - Response reading and reassembly
 * - Communication with vending machine
 *
 */
internal class BluetoothConnectionManager(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter?,
    val trackerOrchestrator: Orchestrator,
    val bluetoothTrackable: VendingTracking,
    val sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo,
    val buildVersionProvider: BuildVersionProvider,
    private val base64Encoder: Base64Codec,
) {

    /** Listener notified when the final BLE response is received and processed. */
    var finalResultListener: ISBluetoothManagerAdapter? = null

    /** Callback invoked when all expected response packages have been read */
    var readCompleteListener: ISBluetoothManagerAdapter? = null

    /** Callback invoked when a BLE error occurs */
    var errorListener: ISBluetoothManagerAdapter? = null

    /** Callback invoked when the BLE device connects */
    var connectedListener: ISBluetoothManagerAdapter? = null

    /** Current BLE GATT connection */
    private var gatt: BluetoothGatt? = null

    /** Connection attempt counter */
    private var attempt = initialState

    /** Maximum number of connection attempts */
    private var maxRetries = 3

    /** Timeout of each connection attempt, in milliseconds */
    private var connectTimeoutMs: Long = 30_000L

    /** Delay between connection attempts, in milliseconds */
    private var connectDelayMs: Long = 5_000L

    /** Coroutine Job for connection lifecycle */
    private var connectJob: Job? = null

    /** Coroutine Job managing the write process */
    private var writeJob: Job? = null

    /** Current phase of the session, reported when a timeout occurs */
    var action: String = "disconnect"

    /** Flag indicating whether a connection has already been started */
    private val connecting = AtomicBoolean(false)

    /** Flag indicating whether all chunks have been written */
    private var writeCompleted: Boolean = false

    var vendingId: String? = null

    var readServiceUuid: String? = null

    var serviceUuid: String? = null

    var pendingCommand: String? = null

    private var packageInformation: PackageInformation? = null

    var trackingInfo: TrackingInfo? = null

    /** Iterator over the command data chunks still to be written, cleared on close **/
    var chunkIterator: Iterator<ByteArray>? = null

    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    /** Received data chunks buffered during BLE communication */
    private val receivedChunks = mutableListOf<ByteArray>()

    /**
     * Initiates a connection using coroutines.
     *
     * This method performs the following steps:
     * 1. Returns if a connection was already started, checked atomically with [connecting]
     * 2. Initializes connection parameters
     * 3. Notifies [errorListener] and stops if no BluetoothAdapter is available
     * 4. Obtains the MAC address from the connection data
     * 5. Launches a coroutine on the IO dispatcher that attempts the connection
     *
     * @param vendingId Vending machine identifier
     * @param connectionData Connection configuration including:
     *   - mac: Device MAC address
     *   - bleconnectionRetry: Maximum retry attempts
     *   - bleConnectionTimeout: Connection timeout (seconds)
     *   - bleConnetionDelay: Delay between retries (seconds)
     * @param serviceUuid UUID of the BLE service to connect to
     * @param readServiceUuid UUID of the read characteristic for receiving data
     * @param packageInformation Command packaging configuration including:
     *   - packageCount: Expected number of response packets
     *
     * @see [close] for cleanup
     */
    fun connect(
        vendingId: String,
        connectionData: ConnectionData,
        serviceUuid: String,
        readServiceUuid: String,
        packageInformation: PackageInformation,
    ) {
        // Atomic test-and-set, so when calls race only the first one starts a session; every later
        // call returns before touching any state.
        if (connecting.getAndSet(true)) return
        // Restarts the attempt count for this session.
        attempt = initialState
        maxRetries = connectionData.bleconnectionRetry
        // The connection data gives seconds, so 30 becomes 30_000 ms.
        connectTimeoutMs = connectionData.bleConnectionTimeout * 1000L
        connectDelayMs = connectionData.bleConnetionDelay * 1000L
        // Any timeout during the retry loop is reported with action "connect".
        action = "connect"
        this.vendingId = vendingId
        this.serviceUuid = serviceUuid
        this.readServiceUuid = readServiceUuid
        this.packageInformation = packageInformation
        // The session fields above are already set when this error is reported.
        if (bluetoothAdapter == null) {
            errorListener?.onError(BleConnectionResponse(error = Throwable("BluetoothAdapter not available.")))
            return
        }
        val mac = connectionData.mac
        connectJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // getRemoteDevice throws IllegalArgumentException for a malformed MAC address, and
            // exceptionHandler handles it.
            val device = bluetoothAdapter.getRemoteDevice(mac)
            // Retries until the device connects or the attempts run out
            while (attempt < maxRetries) {
                // Counts from 1, so maxRetries 3 gives attempts 1, 2 and 3. A maxRetries of 0 or
                // less skips the loop and goes straight to onTimeout.
                attempt++
                val connected = withTimeoutOrNull(connectTimeoutMs) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        gatt = device.connectGatt(context, false, GattCallback(continuation, this@BluetoothConnectionManager))
                    }
                }
                // On success the GATT client stays open for the callbacks that follow.
                if (connected == true) return@launch
                // Releases the failed client before the next connectGatt, so at most one client is
                // held at a time.
                gatt?.close()
                gatt = null
                // The delay also follows the last failed attempt. With the defaults, 3 × (30 s + 5
                // s) = 105 s can pass before onTimeout.
                delay(connectDelayMs)
            }
            onTimeout()
        }
    }

    /**
     * Closes the BLE connection and cancels any ongoing operations.
     *
     * This method performs comprehensive cleanup:
     * 1. Cancels the connection coroutine job
     * 2. Cancels any pending write operation
     * 3. Disconnects the GATT connection
     * 4. Closes GATT resources
     * 5. Clears the reference to the GATT object and the pending chunks
     *
     * @see [connect] which initiates the connection process
     *
     */
    fun close() {
        // Cancelled first, so the retry loop cannot open a new client after this one is released.
        connectJob?.cancel()
        writeJob?.cancel()
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        // With the iterator cleared, writeNextChunk returns at once and the write chain stops.
        chunkIterator = null
    }

    /**
     * Handles timeout events.
     *
     * Tracks the timeout together with the current [action] and then
     * releases the connection.
     *
     * @see [close] for detailed cleanup operations
     */
    fun onTimeout() {
        val trackingData = bluetoothTrackable.buildTrackingData(vendingId, sessionInfo, trackingInfo).apply { this["st_machine_connection_error"] = "timeout"
            this["action"] = action
        }
        val trackEvent = bluetoothTrackable.createTrackingEvent(trackData = MelidataTrack2(path = "/instore/vending/st_machine_connection_error", trackingData = trackingData))
        trackerOrchestrator.dispatch(trackEvent)
        // Tracking is sent before cleanup.
        close()
    }

    /**
     * Sends current vending machine state to tracking.
     */
    fun trackMachineState(state: String) {
        val trackingData = bluetoothTrackable.buildTrackingData(vendingId, sessionInfo, null).apply { this["machine_response_state"] = state }
        val trackEvent = bluetoothTrackable.createTrackingEvent(trackData = MelidataTrack2(path = "/instore/vending/machine_response_state", trackingData = trackingData))
        trackerOrchestrator.dispatch(trackEvent)
    }

    /**
     * Writes the next available chunk to the device.
     * If no chunks remain, marks the write operation as completed.
     */
    fun writeNextChunk() {
        // A null iterator means there is nothing to write in this session.
        val iterator = chunkIterator ?: return
        if (iterator.hasNext()) {
            // The iterator advances on the calling thread, so each chunk is taken exactly once.
            val chunk = iterator.next()
            writeJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val currentGatt = gatt ?: return@launch
                // When the service or characteristic is absent, nothing is written and no
                // onCharacteristicWrite follows to request another chunk.
                val service = serviceUuid?.let { currentGatt.getService(UUID.fromString(it)) } ?: return@launch
                val characteristic = readServiceUuid?.let { service.getCharacteristic(UUID.fromString(it)) } ?: return@launch
                characteristic.value = chunk
                // The next chunk is requested only from onCharacteristicWrite, so only one write
                // is in flight at a time.
                currentGatt.writeCharacteristic(characteristic)
            }
        } else {
            // Reported with the final result, so a reply that arrives before this point carries
            // false.
            writeCompleted = true
        }
    }

    companion object {
        const val initialState = 0

        /**
         * Handles a received BLE data chunk.
         *
         * Buffers incoming data until the full response is received, based on
         * the expected number of packages defined in PackageInformation.
         *
         * @param manager Connection session that received the chunk
         * @param chunk Received notification value
         */
        fun handleReceivedChunk(manager: BluetoothConnectionManager, chunk: ByteArray) {
            // Without packageInformation the expected count is 0, so the first chunk already
            // counts as past it and goes to the final-result branch.
            val totalPackages = manager.packageInformation?.packageCount ?: initialState
            manager.receivedChunks.add(chunk)
            val totalReceived = manager.receivedChunks.size
            val orchestrator = manager.trackerOrchestrator
            val sessionInfo = manager.sessionInfo
            // The second byte of the first chunk is the availability flag. 0x00 is reported as
            // "available" and any other value as "not_available".
            if (totalReceived == 1 && chunk.size > 1) {
                val availability = chunk[1]
                val trackData = manager.bluetoothTrackable.buildTrackingData(manager.vendingId, sessionInfo, null).apply {
                    this["machine_response_state"] = if (availability == 0x00.toByte()) "available" else "not_available"
                }
                val trackEvent = manager.bluetoothTrackable.createTrackingEvent(
                    MelidataTrack2(path = "/instore/vending/machine_response_state", trackingData = trackData),
                )
                orchestrator.dispatch(trackEvent)
            }
            // For example, the third chunk gives "package_count_3".
            val state = String.format("package_count_%d", totalReceived)
            manager.trackMachineState(state)

            // After exactly packageCount chunks, they are joined in arrival order. For example,
            // chunks of 20, 20 and 7 bytes give one 47-byte payload.
            if (totalReceived == totalPackages) {
                manager.trackMachineState("read_completed")
                // From here on, a timeout is reported with action "write".
                manager.action = "write"
                manager.readCompleteListener?.let { listener ->
                    val totalLength = manager.receivedChunks.sumOf { it.size }
                    val buffer = ByteBuffer.allocate(totalLength)
                    manager.receivedChunks.forEach { buffer.put(it) }
                    val fullPayload = buffer.array()
                    listener.processReadResult(fullPayload)
                }
            } else if (totalReceived > totalPackages) {
                manager.action = "disconnect"
                // Stops any chunks still queued from being written.
                manager.chunkIterator = null
                val trackData = manager.bluetoothTrackable.buildTrackingData(manager.vendingId, sessionInfo, manager.trackingInfo)
                val trackEvent = manager.bluetoothTrackable.createTrackingEvent(
                    MelidataTrack2(path = "/instore/vending/machine_response_final_result", trackingData = trackData),
                )
                orchestrator.dispatch(trackEvent)
                manager.finalResultListener?.let { listener ->
                    val writeCompleted = manager.writeCompleted
                    listener.processWriteResult(chunk, writeCompleted)
                }
            }
        }
    }
}
