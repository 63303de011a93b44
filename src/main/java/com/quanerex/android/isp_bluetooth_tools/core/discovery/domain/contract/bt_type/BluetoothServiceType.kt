/*
 * Maps each BluetoothClass.Service flag to an enum entry that carries it as id. It fulfils
 * DiscoveryContract by returning fixed allow and deny lists that are identical for every entry.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.bt_type

import android.bluetooth.BluetoothClass
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.DiscoveryContract

/**
 * Bluetooth service type identifiers as defined by the Bluetooth SIG.
 *
 * @property id The integer constant representing the service class flag.
 */
internal enum class BluetoothServiceType(val id: Int) : DiscoveryContract {
    LIMITED_DISCOVERABILITY(BluetoothClass.Service.LIMITED_DISCOVERABILITY),
    POSITIONING(BluetoothClass.Service.POSITIONING),
    NETWORKING(BluetoothClass.Service.NETWORKING),
    RENDER(BluetoothClass.Service.RENDER),
    CAPTURE(BluetoothClass.Service.CAPTURE),
    OBJECT_TRANSFER(BluetoothClass.Service.OBJECT_TRANSFER),
    AUDIO(BluetoothClass.Service.AUDIO),
    TELEPHONY(BluetoothClass.Service.TELEPHONY),
    INFORMATION(BluetoothClass.Service.INFORMATION);

    /**
     * A fresh list is built on each call, and neither member also appears in the blacklist.
     */
    override fun getWhitelist(): List<BluetoothServiceType> = listOf(LIMITED_DISCOVERABILITY, RENDER)
    override fun getBlacklist(): List<BluetoothServiceType> = listOf(POSITIONING)
}
