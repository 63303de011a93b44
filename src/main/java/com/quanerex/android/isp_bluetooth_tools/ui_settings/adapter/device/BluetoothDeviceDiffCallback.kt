/*
 * Tells DiffUtil that two entries are the same item when they wrap an equal BluetoothDevice, and
 * that they are unchanged only when the whole BluetoothItemDevice objects are equal.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.device

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice

class BluetoothDeviceDiffCallback : DiffUtil.ItemCallback<BluetoothItemDevice>() {

    override fun areContentsTheSame(
        oldItem: BluetoothItemDevice,
        newItem: BluetoothItemDevice
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: BluetoothItemDevice,
        newItem: BluetoothItemDevice
    ): Boolean {
        return oldItem.device == newItem.device
    }
}
