/*
 * Holds one device row and caches the views that BluetoothDevicesAdapter fills: the state icon,
 * the options icon, the name and status texts, and a pairing progress bar.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.device

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.ItemBluetoothDeviceBinding

open class BluetoothDeviceViewHolder(itemBinding: ItemBluetoothDeviceBinding) :
    RecyclerView.ViewHolder(itemBinding.rootLayout) {
    val bluetoothStateImage: ImageView = itemBinding.imageViewBluetoothState
    val optionsImage: ImageView = itemBinding.imageViewBluetoothOptions
    val primaryTextView: TextView = itemBinding.textViewPrimaryText
    val secondaryTextView: TextView = itemBinding.textViewSecondaryText
    val progressIndicator: ProgressBar = itemBinding.progressIndicator
}
