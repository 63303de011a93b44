package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.bt_type

import android.bluetooth.BluetoothClass
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.DiscoveryContract

/**
 * Bluetooth major device type identifiers as defined by the Bluetooth SIG.
 *
 * @property id The integer constant representing the major device class flag.
 */
internal enum class BluetoothMajorType(val id: Int) : DiscoveryContract {
    /**
     * Each id is a platform Major constant, so it matches BluetoothClass.majorDeviceClass values,
     * not full device classes.
     */
    MISC(BluetoothClass.Device.Major.MISC),
    COMPUTER(BluetoothClass.Device.Major.COMPUTER),
    PHONE(BluetoothClass.Device.Major.PHONE),
    NETWORKING(BluetoothClass.Device.Major.NETWORKING),
    AUDIO_VIDEO(BluetoothClass.Device.Major.AUDIO_VIDEO),
    PERIPHERAL(BluetoothClass.Device.Major.PERIPHERAL),
    IMAGING(BluetoothClass.Device.Major.IMAGING),
    WEARABLE(BluetoothClass.Device.Major.WEARABLE),
    TOY(BluetoothClass.Device.Major.TOY),
    HEALTH(BluetoothClass.Device.Major.HEALTH),
    UNCATEGORIZED(BluetoothClass.Device.Major.UNCATEGORIZED);

    /**
     * Both lists are the same whichever constant they are read from, and get() builds a new list
     * on every access.
     */
    override fun getWhitelist(): List<BluetoothMajorType> = listOf(PERIPHERAL, IMAGING, AUDIO_VIDEO)
    override fun getBlacklist(): List<BluetoothMajorType> = listOf(UNCATEGORIZED)
}
