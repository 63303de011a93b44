/*
 * Feeds a list of DropdownItem into a RecyclerView. Each row is inflated from an item layout and
 * wrapped in a DropdownViewHolder, then filled with the item's title, description and icon.
 * Tapping a row hands the item's title and displayTitle to the callback given at construction,
 * which the holder carries.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.cash_rails.express_seller.R
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.DropdownItem
import com.quanerex.android.cash_rails.express_seller.databinding.CustomViewDropdownItemBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class DropdownAdapter(
    private val context: Context,
    private val list: List<DropdownItem>,
    private val onItemSelected: (String, String) -> Unit,
) : RecyclerView.Adapter<DropdownViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {

        // Passing attachToRoot as false lets the RecyclerView add the row itself, while the
        // parent's layout params still apply to it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.cash_rails_express_seller_custom_view_dropdown_item,
            parent,
            false,
        )

        val binding = CustomViewDropdownItemBinding.bind(view)
        return DropdownViewHolder(binding, onItemSelected)
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        val item = list[position]
        holder.titleView.text = item.title
        holder.subtitleView.text = item.description
        val loader = ImageLoaderProvider.create()
        // An item without an icon falls back to the resource name in PIX_ICON.
        loader.withResource(item.icon ?: PIX_ICON)
        loader.into(holder.iconView)

        // The listener is replaced on every bind, so a recycled row never fires for its previous
        // item; a null title or displayTitle is sent as an empty string.
        holder.binding.root.setOnClickListener {
            holder.onItemSelected(item.title.orEmpty(), item.displayTitle.orEmpty())
        }
    }

    companion object {
        private const val PIX_ICON = "cashout_pin"
    }
}
