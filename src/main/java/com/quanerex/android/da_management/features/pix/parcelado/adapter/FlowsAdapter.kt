/*
 * Shows a list of Flows items, with each row displaying the item's icon and title and reporting
 * taps to the supplied listener. The row count and contents come straight from the list passed in.
 * onCreateViewHolder inflates the row layout and wraps it in a binding, then onBindViewHolder
 * passes the item at that position, together with the listener, to the holder.
 */
package com.quanerex.android.da_management.features.pix.parcelado.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.databinding.PixPcjItemBinding
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel.Flows
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class FlowsAdapter(
    private val items: List<Flows>,
    private val listener: (item: Flows) -> Unit
) : RecyclerView.Adapter<FlowsAdapter.FlowViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FlowViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches each
        // row itself.
        val view = PixPcjItemBinding.bind(
            u.c(parent, "parent").inflate(LayoutIds.da_management_pix_pcj_item, parent, false)
        )
        return FlowViewHolder(view)
    }

    class FlowViewHolder(val binding: PixPcjItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Flows, listener: (item: Flows) -> Unit) {
            // The click listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than the one it was first bound to.
            itemView.setOnClickListener {
                listener.invoke(item)
            }

            with(binding) {
                itemImage.loadImageUrl(item.icon)
                itemTitle.setTextOrHide(item.title)
            }
        }
    }
}
