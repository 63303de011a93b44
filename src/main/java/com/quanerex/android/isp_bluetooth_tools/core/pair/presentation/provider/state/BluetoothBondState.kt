/*
 * Links each bond state to the matching Android BluetoothDevice bond constant, held in bondId.
 */
package com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state

import android.bluetooth.BluetoothDevice

enum class BluetoothBondState(
    val bondId: Int
) {
    NONE(BluetoothDevice.BOND_NONE),
    BONDING(BluetoothDevice.BOND_BONDING),
    BONDED(BluetoothDevice.BOND_BONDED)
}
