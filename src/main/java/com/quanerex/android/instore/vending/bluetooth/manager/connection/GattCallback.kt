package com.quanerex.android.instore.vending.bluetooth.manager.connection

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Build
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2
import com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.BleConnectionResponse
import java.util.UUID
import kotlinx.coroutines.CancellableContinuation

/**
 * Callback class that handles BLE GATT connection events and data exchange.
 * This callback manages the lifecycle of the BLE connection including:
 * - Connection state changes (connect/disconnect)
 * - Service discovery
 * - Data reception (characteristic notifications)
 * - Data transmission (write operations)
 *
 * @param continuation Resumed with `true` once the device connects
 * @param connectionManager Parent BLE connection manager instance
 */
internal class GattCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val connectionManager: BluetoothConnectionManager,
) : BluetoothGattCallback() {
    /**
     * Called when the BLE connection state changes.
     *
     * When connected:
     * - Resumes the connection coroutine with success
     * - Notifies [BluetoothConnectionManager.connectedListener]
     * - Tracks the connection and starts service discovery
     *
     * When disconnected:
     * - Tracks the disconnection and releases GATT resources
     *
     * @param gatt The GATT client instance
     * @param status Connection status code (success/failure from the GATT operation)
     * @param newState New connection state (STATE_CONNECTED or STATE_DISCONNECTED)
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // States other than connected and disconnected are ignored.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // Ends the suspension in connect's retry loop. If that attempt already timed out,
                // the cancelled continuation ignores the value.
                continuation.resume(true, null)
                connectionManager.action = "read"
                // From here on, a timeout is reported with action "read".
                connectionManager.connectedListener?.startReadTimeout()
                val trackData = connectionManager.bluetoothTrackable.buildTrackingData(connectionManager.vendingId, connectionManager.sessionInfo, null)
                val trackEvent = connectionManager.bluetoothTrackable.createTrackingEvent(
                    trackData = MelidataTrack2(path = "/instore/vending/st_machine_connected", trackingData = trackData),
                )
                connectionManager.trackerOrchestrator.dispatch(trackEvent)
                // getService only finds services after discovery completes, and setup continues in
                // onServicesDiscovered.
                gatt.discoverServices()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                val trackData = connectionManager.bluetoothTrackable.buildTrackingData(connectionManager.vendingId, connectionManager.sessionInfo, connectionManager.trackingInfo)
                val trackEvent = connectionManager.bluetoothTrackable.createTrackingEvent(
                    trackData = MelidataTrack2(path = "/instore/vending/st_machine_disconnected", trackingData = trackData),
                )
                connectionManager.trackerOrchestrator.dispatch(trackEvent)
                // Releases this client on every disconnection, whether close requested it or not.
                gatt.close()
            }
        }
    }

    /**
     * Called when services are discovered on the remote device.
     *
     * If discovery succeeds:
     *  - Enables notifications for the read characteristic
     *  - Writes the ENABLE_NOTIFICATION_VALUE to the CCC descriptor
     *
     * If discovery fails, triggers the error callback.
     *
     * @param gatt The GATT client instance
     * @param status Discovery status code
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        // A null gatt and a failed discovery status both go to the error branch.
        if (gatt != null && status == BluetoothGatt.GATT_SUCCESS) {
            val readServiceUuid = connectionManager.readServiceUuid
            val serviceUuid = connectionManager.serviceUuid
            // When a UUID, the service, the characteristic or the descriptor is missing, the
            // method returns without notifying any listener.
            if (readServiceUuid != null && serviceUuid != null) {
                val service = gatt.getService(UUID.fromString(serviceUuid))
                if (service != null) {
                    val writeCharacteristic = service.getCharacteristic(UUID.fromString(readServiceUuid))
                    writeCharacteristic?.let { characteristic ->
                        gatt.setCharacteristicNotification(characteristic, true)

                        // Client Characteristic Configuration descriptor in Bluetooth base UUID
                        // form. The peripheral sends notifications only after this descriptor has
                        // been written.
                        val descriptorUUID = "00002902-0000-1000-8000-00805f9b34fb"
                        val descriptor = characteristic.getDescriptor(UUID.fromString(descriptorUUID))
                        descriptor?.let { desc ->
                            if (connectionManager.buildVersionProvider.getBuildSdk() < Build.VERSION_CODES.TIRAMISU) {
                                desc.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                gatt.writeDescriptor(desc)
                            } else {
                                gatt.writeDescriptor(desc, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                            }
                        }
                    }
                }
            }
        } else {
            connectionManager.errorListener?.onError(BleConnectionResponse(error = Throwable("Services not available.")))
        }
    }

    /**
     * Called when a characteristic write operation completes.
     *
     * If successful, writes the next pending chunk through
     * [BluetoothConnectionManager.writeNextChunk].
     *
     * If the write operation fails, tracks the status and triggers the error callback.
     *
     * @param gatt The GATT client instance
     * @param characteristic The characteristic that was written
     * @param status Write operation status code (GATT_SUCCESS or error code)
     */
    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        // Each successful write pulls the next chunk, which keeps the chunks in order.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connectionManager.writeNextChunk()
        } else {
            // The status number goes into the event name; status 5 gives
            // "write_confirmation_status_5".
            connectionManager.trackMachineState("write_confirmation_status_$status")
            connectionManager.errorListener?.onError(BleConnectionResponse(error = Throwable("Characteristic write error.")))
        }
    }

    /**
     * Called when a characteristic value changes (notification received).
     *
     * This is the primary method for receiving data from the BLE device.
     *
     * **Android >= Tiramisu (API >= 33):**
     * - The value parameter is provided directly by the callback
     *
     * **Android < Tiramisu (API < 33):**
     * - The deprecated overload below reads the characteristic.value property
     *
     * @param gatt The GATT client instance
     * @param characteristic The characteristic that changed
     * @param value The new value of the characteristic
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        // On API 33 and above the system calls this overload, and because it is overridden the
        // deprecated one is not called. Each notification is therefore handled once.
        BluetoothConnectionManager.handleReceivedChunk(connectionManager, value)
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        // A null characteristic or a null value is ignored.
        characteristic?.value?.let { chunk -> BluetoothConnectionManager.handleReceivedChunk(connectionManager, chunk) }
    }
}
