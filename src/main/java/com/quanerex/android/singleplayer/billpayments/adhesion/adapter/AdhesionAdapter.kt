/*
 * Shows a list of AdhesionItem entries as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout and wraps its binding in an AdhesionViewHolder. onBindViewHolder then fills the
 * image, name, status view and status text from the item at that position, and attaches a click
 * listener to the card, the status text and the name.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionItem
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageBinder
import com.quanerex.android.singleplayer.billpayments.databinding.AdhesionCardItemBinding

public class AdhesionAdapter(private val adhesions: List<AdhesionItem>, private val clickListener: EventListener2? = null) : RecyclerView.Adapter<AdhesionAdapter.AdhesionViewHolder>() {

    override fun getItemCount() = adhesions.size
    override fun onBindViewHolder(holder: AdhesionViewHolder, position: Int) {
        val item = adhesions[position]
        with(holder.binding) {
            // The image is bound only when the item has one, and the status view is set up only
            // when statusView is non-null.
            item.image?.let { ImageBinder().bind(image, thumbnail, it, null) }
            // The title is written first and is replaced only by a non-null, non-empty alias, so
            // an alias of "" still shows the title.
            alias.text = item.title
            item.alias?.let {
                if (it.isNotEmpty()) alias.text = it
            }
            item.statusView?.let { statusView.setup(it) }
            status.text = item.flow
            // Each of the three views gets its own AdhesionItemClickListener with the same holder
            // and item and a distinct index: 0 for the card, 1 for the status and 2 for the name.
            root.setOnClickListener(AdhesionItemClickListener(holder, item, 0))
            status.setOnClickListener(AdhesionItemClickListener(holder, item, 1))
            alias.setOnClickListener(AdhesionItemClickListener(holder, item, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdhesionViewHolder {
        val viewAdapter = u.c(parent, "parent").inflate(R.layout.billpayments_adhesion_card_item, parent, false)
        return AdhesionViewHolder(AdhesionCardItemBinding.bind(viewAdapter))
    }

    public class AdhesionViewHolder(val binding: AdhesionCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
