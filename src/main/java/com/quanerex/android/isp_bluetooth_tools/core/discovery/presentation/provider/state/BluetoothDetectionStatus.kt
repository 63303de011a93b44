/*
 * Event kinds the discovery receiver passes to its callback.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.state

enum class BluetoothDetectionStatus {
    STARTED,
    FINISHED,
    DEVICE_FOUND,
    DEVICE_CHANGED
}
