/*
 * Declares a parcelable reader that pairs an Android BluetoothDevice with its ReaderConfiguration,
 * and gives string keys for a bond-state action and device extra.
 */
package com.mercadopago.point.pos

import android.bluetooth.BluetoothDevice
import android.os.Parcelable
import com.mercadopago.point.pos.reader.ReaderConfiguration

interface BluetoothReader : Parcelable {
    val device: BluetoothDevice
    val config: ReaderConfiguration

    companion object {
        const val ACTION_BOND_STATE_CHANGED = "BluetoothDeviceWrapper.ACTION_BOND_STATE_CHANGED"
        const val EXTRA_DEVICE = "BluetoothDeviceWrapper.EXTRA_DEVICE"
    }
}
