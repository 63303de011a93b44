/*
 * Starts a Bluetooth connection to a BBPOS reader, either one the caller picked or the only BBPOS
 * reader the manager lists. Without a selection it checks, in order, that the adapter exists, that
 * it is enabled and that the vendor is available, and stops at the first failure with its own
 * error code. Any exception is swallowed without a callback.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth

import com.bbpos.bbdevice.BBDeviceController
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.pos.utils.BluetoothReaderManager

internal suspend fun IdealBBPOSBluetoothControllerAdapter.startConnection(
    deviceSelected: Any?) {

    try {
        isBusy = false
        // The controller is obtained before any check, so it is set even when an early return
        // follows.
        controller = BBDeviceController.getInstance(context, listener)

        if (deviceSelected == null) {
            when {
                (bluetoothReaderManager as BluetoothReaderManager).adapter == null -> {
                    listener.callback.onError(97)
                    return
                }
                !(bluetoothReaderManager as BluetoothReaderManager).adapter.isEnabled -> {
                    listener.callback.onError(96)
                    return
                }
                !(bluetoothReaderManager as BluetoothReaderManager).isVendorAvailable(ReaderVendor.BBPOS) -> {
                    listener.callback.onError(95)
                    return
                }
            }
            val readers = (bluetoothReaderManager as BluetoothReaderManager).getReaders(ReaderVendor.BBPOS)
            // With two or more readers nothing is connected here; a later call that passes one of
            // them as deviceSelected takes the else branch.
            if (readers.size > 1) {
                listener.callback.onDevicesDiscovered()
                return
            }
            bluetoothReader = readers[0]
            bluetoothDevice = bluetoothReader?.device
        } else {
            // A non-null selection must be a BluetoothReader; any other type fails the cast and
            // ends in the silent catch.
            bluetoothReader = deviceSelected as BluetoothReader
            bluetoothDevice = bluetoothReader?.device

            if (!(bluetoothReaderManager as BluetoothReaderManager).adapter.isEnabled) {
                listener.callback.onError(96)
                return
            }
        }

        // The connected flag is cleared before connectBT, so the listener starts from a
        // disconnected state.
        listener.isConnected = false
        listener.callback.onDeviceConnecting(bluetoothDevice!!.name)
        controller.connectBT(bluetoothDevice)
    } catch (e: Exception) {
        // Connection failures are ignored here
    }
}
