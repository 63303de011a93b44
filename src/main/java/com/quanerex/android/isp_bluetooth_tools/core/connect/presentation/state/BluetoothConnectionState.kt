package com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.state

/**
 * Represents the current connection state of a Bluetooth device.
 */
enum class BluetoothConnectionState {
    /**
     * ConnectionStateReceiver reports CONNECTED only for ACL_CONNECTED and DISCONNECTED for every
     * other action.
     */
    CONNECTED,
    DISCONNECTED
}
