/*
 * x3 turns Bluetooth on or off through the fragment's provider, based on the switch status it
 * receives. Each call disables the switch and enables it again 3000 ms later. Only CHECKED turns
 * Bluetooth on; any other status clears the device list and refreshes it before turning Bluetooth
 * off.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState

class SwitchStateListener(
    private val fragment: BluetoothSettingsFragment
) : b {
    override fun x3(andesSwitch: AndesSwitchStatus) {
        with(fragment) {
            // Pending posts are removed first, so repeated calls restart the 3000 ms wait and an
            // earlier re-enable cannot fire early.
            handler.removeCallbacksAndMessages(null)
            binding.switchUseBluetooth.isEnabled = false
            handler.postDelayed({ binding.switchUseBluetooth.isEnabled = true }, 3000L)
            if (andesSwitch == AndesSwitchStatus.CHECKED) {
                bluetoothProvider().setBluetoothState(BluetoothState.ON)
            } else {
                // Empties both the adapter's devices and its submitted list before refreshing, so
                // no device stays on screen once Bluetooth is switched off.
                devicesAdapter().apply {
                    val lista = arrayListOf<BluetoothItemDevice>()
                    this.devices.clear()
                    this.devices.addAll(lista)
                    submitList(lista.toList())
                }
                BluetoothSettingsFragment.refreshDeviceList(fragment)
                bluetoothProvider().setBluetoothState(BluetoothState.OFF)
            }
        }
    }
}
