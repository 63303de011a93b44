/*
 * Shows option rows, each an icon and a text, in a RecyclerView and passes a tapped row's option
 * value to callbackItemClickButtonOption. onCreateViewHolder inflates and binds one row layout per
 * holder, and onBindViewHolder fills the row from options by position. options and the callback
 * are read when a row is bound, so callers set both before the adapter is attached, as
 * BluetoothDeviceOptionsFragment does.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.ItemBluetoothOptionBinding
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothItemOption
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOptions

class BluetoothOptionsAdapter : RecyclerView.Adapter<OptionViewHolder>() {

    /**
     * Holds only the binding of the most recently created row; each row's own binding lives in its
     * OptionViewHolder.
     */
    private var binding: ItemBluetoothOptionBinding? = null
    var options: List<BluetoothItemOption> = listOf()

    var callbackItemClickButtonOption : (BluetoothOptions) -> Unit = { }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_item_bluetooth_option, parent, false)
        binding = ItemBluetoothOptionBinding.bind(view)
        return OptionViewHolder(binding!!)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // getOrNull leaves the row untouched when position falls outside options.
        options.getOrNull(position)?.let { data ->
            with(holder.itemBinding) {
                imageViewBluetoothOption.setImageResource(data.iconResource)
                textViewText.setText(data.text)

            }

            // The listener is set again on every bind, so a recycled row reports the option of the
            // data it now shows.
            holder.itemView.setOnClickListener {
                callbackItemClickButtonOption(data.option)
            }
        }
    }
}
