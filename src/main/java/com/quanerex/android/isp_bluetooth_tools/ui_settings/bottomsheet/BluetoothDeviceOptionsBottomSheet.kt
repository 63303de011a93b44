/*
 * Builds the options content for one Bluetooth device as a BluetoothDeviceOptionsFragment. The
 * list holds one or two entries: DISCONNECT first, only when Q4.c returns true for the device,
 * then FORGET every time. Both texts are loaded from the context passed to this class. Picking an
 * option calls linkCallback with that option and this same device. The fragment is built once, on
 * the first read of linkContent.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.bottomsheet

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.ui_settings.DrawableResources
import com.quanerex.android.isp_bluetooth_tools.ui_settings.StringResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment.BluetoothDeviceOptionsFragment
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothItemOption
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOptions

internal class BluetoothDeviceOptionsBottomSheet(
    private val context: Context,
    val bluetoothItemDevice: BluetoothItemDevice,
    val bottomSheet: AndesBottomSheet,
    private val linkCallback : (BluetoothOptions, BluetoothItemDevice) -> Unit,
    val childFragmentManager : FragmentManager,
    val onVisibilityChanged : ((Boolean) -> Unit)? = null
) {

    /**
     * Built lazily and only once, so the option list reflects the device as it was on first
     * access.
     */
    private val linkContent: BluetoothDeviceOptionsFragment by lazy {
        BluetoothDeviceOptionsFragment().apply {
            // context is qualified with the bottom sheet class in the calls below because inside
            // apply a bare context would resolve to the Fragment's own, which is null until the
            // fragment is attached.
            val options = mutableListOf<BluetoothItemOption>()
            // The disconnect option is only offered for a connected device
            if (Q4.c(bluetoothItemDevice)) {
                options.add(
                    BluetoothItemOption(
                        option = BluetoothOptions.DISCONNECT,
                        iconResource = DrawableResources.isp_bluetooth_tools_ui_settings_ic_bt_disconnect,
                        text = this@BluetoothDeviceOptionsBottomSheet.context.getString(StringResourceIds.isp_bluetooth_tools_ui_settings_bluetooth_option_disconnect_babelctx_bt_screen)
                    )
                )
            }
            // FORGET is always appended last, so the list has two entries when DISCONNECT was
            // added and one otherwise.
            options.add(
                BluetoothItemOption(
                    option = BluetoothOptions.FORGET,
                    iconResource = DrawableResources.isp_bluetooth_tools_ui_settings_ic_bt_forget,
                    text = this@BluetoothDeviceOptionsBottomSheet.context.getString(StringResourceIds.isp_bluetooth_tools_ui_settings_bluetooth_option_forget)
                )
            )
            // Assigned before the fragment's view exists, because the fragment copies options into
            // its adapter in onViewCreated.
            this.options = options

            // The fragment reports only the option, so this wrapper adds the device the sheet was
            // built for.
            this.onClick = { option ->
                linkCallback(option,bluetoothItemDevice)
            }
        }
    }
}
