/*
 * Lists the two actions, disconnect and forget, that a BluetoothItemOption can carry.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.model

enum class BluetoothOptions {
    DISCONNECT,
    FORGET,
}
