/*
 * Binds one BluetoothOptions action to the icon resource id and text shown for it.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.model

data class BluetoothItemOption(
    val option: BluetoothOptions,
    val iconResource: Int,
    val text: String,
)
