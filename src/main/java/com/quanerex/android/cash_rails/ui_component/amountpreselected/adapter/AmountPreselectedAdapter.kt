/*
 * Adapter showing a fixed list of preselected amounts, one row per item, with each row's tag view
 * tied to the callback given at construction.
 */
package com.quanerex.android.cash_rails.ui_component.amountpreselected.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapClickListener2
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.amountpreselected.adapter.viewholder.AmountPreselectedViewHolder
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.AmountPreselectedItemBinding

class AmountPreselectedAdapter(
    private val items: List<AmountPreselectedItemAttrs>,
    private val onItemClickListener: (AmountPreselectedItemAttrs) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses the same layout, so viewType is ignored, and attachToRoot false leaves
     * attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AmountPreselectedItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutIds.cash_rails_ui_component_amount_preselected_item, parent, false)
        )
        return AmountPreselectedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemAttrs = items[position]

        // The cast holds because onCreateViewHolder only returns AmountPreselectedViewHolder, and
        // adding another holder type would make it throw ClassCastException.
        val viewHolder = holder as AmountPreselectedViewHolder
        with(viewHolder.binding.tagSimple) {
            text = itemAttrs.label
            size = itemAttrs.size
            // A new listener built with the current item replaces the old one on every bind, so a
            // recycled row does not keep the listener of the item it showed before.
            setOnClickListener(StoresMapClickListener2(onItemClickListener, itemAttrs, 2))
        }
    }
}
