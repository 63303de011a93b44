/*
 * Shows a list of Entities as recycler rows. Each row gets the item's label as HTML text and its
 * image. A click on the row goes through a DispatchingClickListener built from the holder and the
 * item. Rows are inflated from the header item layout and wrapped in DiscoveryViewHolder together
 * with the optional callbacks listener.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.firebase.perf.config.u
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.DiscoveryViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntityMaster

class EntityAdapter(
    private val data: ArrayList<Entities>, private val listener: EntitySearchCallbacks? = null
) : RecyclerView.Adapter<DiscoveryViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DiscoveryViewHolder, position: Int) {
        // Entities is read through the EntityMaster type, which supplies label and image; position
        // must lie below data.size, as reported by getItemCount.
        val item: EntityMaster = data[position]
        ViewTextUtils.setHtmlText(holder.description, item.label)
        loadImageInto(item.image, holder.image)
        // The click listener is replaced on every bind, so a recycled holder dispatches clicks for
        // the item it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(DispatchingClickListener(holder, item, 25))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryViewHolder {
        val itemView = u.c(parent, "viewGroup").inflate(
            R.layout.billpayments_header_item, parent, false
        )
        // The listener may be null and is handed to every holder unchanged.
        return DiscoveryViewHolder(itemView, listener)
    }

}
