/*
 * Displays a list of DropdownItem rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and wraps it, together with the selection callback, in a DropdownItemViewHolder.
 * onBindViewHolder fills in the texts and icon, then wires a row tap to report the item's title
 * and code.
 */
package com.quanerex.android.cashout.presentation.express.customview.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.DropdownItemBinding
import com.quanerex.android.cashout.domain.models.DropdownItem
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class DropdownItemAdapter(private val context: Context,
                          private val items: List<DropdownItem>,
                          private val onItemSelected: (String, String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds DropdownItemViewHolder
        // instances.
        val currentView = holder as DropdownItemViewHolder
        items[position].let { currentItem ->

            currentView.titleView.text = currentItem.title
            currentView.subtitleView.text = currentItem.description
            val loader = ImageLoaderProvider.create()
            // A null icon falls back to the cashout_pin resource name, and each bind creates a
            // fresh loader.
            loader.setResourceName(currentItem.icon ?: "cashout_pin")
            loader.into(currentView.iconView)
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not one from an earlier position.
            currentView.binding.root.setOnClickListener {
                currentView.onItemSelected.invoke(currentItem.title, currentItem.code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        DropdownItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(CashoutLayouts.cashout_express_custom_view_dropdown_item, parent, false)
        ).let {
            return DropdownItemViewHolder(it, onItemSelected)
        }
    }
}
