/*
 * Renders Bluetooth devices in a RecyclerView, with ListAdapter diffing them through
 * BluetoothDeviceDiffCallback. Binding reads each device's bond state to pick the state icon, the
 * status text and the pairing spinner. Clicking a row passes its BluetoothItemDevice to
 * callbackItemClickButtonDevice. Rows bind from currentList, while findDevice and updateDevice
 * work on a separate devices array.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.device

import android.bluetooth.BluetoothDevice
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.google.firebase.perf.config.u
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.ui_settings.DrawableResources
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.StringResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.ItemBluetoothDeviceBinding

class BluetoothDevicesAdapter :
    ListAdapter<BluetoothItemDevice, RecyclerView.ViewHolder>(BluetoothDeviceDiffCallback()) {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    private lateinit var binding: ItemBluetoothDeviceBinding

    var callbackItemClickButtonDevice: (BluetoothItemDevice) -> Unit = {}

    /**
     * Separate from currentList, and this class never adds to it, so findDevice and updateDevice
     * see only what callers put here.
     */
    val devices = arrayListOf<BluetoothItemDevice>()

    fun findDevice(bluetoothDevice: BluetoothDevice): BluetoothItemDevice? {
        return devices.firstOrNull { it.device == bluetoothDevice }
    }

    fun updateDevice(device: BluetoothItemDevice) {
        // Matches on MAC address rather than on the device object, and an unknown address changes
        // nothing.
        val index = devices.indexOfFirst { it.device.address == device.device.address }
        if (index != -1) {
            devices[index] = device
            // The index comes from devices, but binding reads currentList at that position, so
            // both lists need the same order.
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BluetoothDeviceViewHolder
        // getOrNull skips binding when the position lies outside currentList.
        currentList.getOrNull(position)?.run {
            val bluetoothDevice = this.device
            val bondState = bluetoothDevice.bondState

            val imageViewBluetoothState = viewHolder.bluetoothStateImage
            val textViewSecondaryText = viewHolder.secondaryTextView
            val imageViewBluetoothOptions = viewHolder.optionsImage

            // Bonded devices keep the options icon visible. Every other bond state hides the
            // status text and shows the available icon.
            when (bondState) {
                BluetoothDevice.BOND_BONDED -> {
                    imageViewBluetoothOptions.visibility = View.VISIBLE
                    textViewSecondaryText.visibility = View.VISIBLE
                    if (Q4.c(this)) {

                        val textBluetoothConnectedBabelctx =
                            viewHolder.itemView.context.getString(
                                StringResourceIds.isp_bluetooth_tools_ui_settings_bluetooth_connected_babelctx_bt_screen
                            )
                        textViewSecondaryText.text = textBluetoothConnectedBabelctx
                        imageViewBluetoothState.setImageResource(DrawableResources.isp_bluetooth_tools_ui_settings_ic_bluetooth_connected)
                    } else {
                        // When the check fails, the status text hides and the available icon
                        // shows, while the options icon stays visible.
                        textViewSecondaryText.visibility = View.GONE
                        imageViewBluetoothState.setImageResource(DrawableResources.isp_bluetooth_tools_ui_settings_ic_bluetooth_available)
                    }
                }

                else -> {
                    textViewSecondaryText.visibility = View.GONE
                    R4.b(imageViewBluetoothOptions)
                    imageViewBluetoothState.setImageResource(DrawableResources.isp_bluetooth_tools_ui_settings_ic_bluetooth_available)

                    // The progress indicator is only shown while pairing is in progress
                    with(viewHolder.progressIndicator) {
                        // Rows are recycled, so visibility is set in both branches, or another
                        // row's spinner would linger.
                        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDING) {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }

            viewHolder.apply {
                // An unnamed device shows its MAC address instead.
                primaryTextView.text = bluetoothDevice.name ?: bluetoothDevice.address
                // The listener is replaced on every bind, so a recycled row always reports the
                // item it currently shows.
                itemView.setOnClickListener {
                    this@BluetoothDevicesAdapter.callbackItemClickButtonDevice.invoke(this@run)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = u.c(parent, "parent")
        binding = ItemBluetoothDeviceBinding.bind(
            inflater.inflate(
                ResourceIds.isp_bluetooth_tools_ui_settings_item_bluetooth_device,
                parent,
                false
            )
        )
        return BluetoothDeviceViewHolder(binding)
    }

    companion object {
        const val VIEW_TYPE_DEVICE = 0
    }
}
