/*
 * Keeps one option row's generated binding so the adapter can reach its views; the binding's root
 * layout is the row view.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.option

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.ItemBluetoothOptionBinding

class OptionViewHolder(
    val itemBinding: ItemBluetoothOptionBinding
) : RecyclerView.ViewHolder(itemBinding.rootLayout)
