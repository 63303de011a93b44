/*
 * Two-valued Bluetooth adapter state that the adapter state receiver reports.
 */
package com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state

enum class BluetoothState {
    ON,
    OFF
}
