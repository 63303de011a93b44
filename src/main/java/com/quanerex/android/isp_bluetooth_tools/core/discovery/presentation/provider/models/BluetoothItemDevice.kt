/*
 * Pairs a BluetoothDevice with a random UUID id, so two wrappers of one device are never equal.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models

import android.bluetooth.BluetoothDevice
import java.util.UUID

data class BluetoothItemDevice(val device: BluetoothDevice, val id: String = UUID.randomUUID().toString())
