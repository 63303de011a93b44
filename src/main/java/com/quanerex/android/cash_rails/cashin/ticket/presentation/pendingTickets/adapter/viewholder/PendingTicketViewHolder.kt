package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.adapter.viewholder

import androidx.core.text.b
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.cashin.databinding.CashRailsCashinTicketPendingTicketsItemBinding
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal class PendingTicketViewHolder(internal val binding: CashRailsCashinTicketPendingTicketsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holders are recycled, so every field and the click listener are set again on each bind.
     * Otherwise a row would keep the previous ticket's text or deeplink.
     */
    fun bind(ticket: TicketAttrs, onItemClickListener: (String, TrackAttrs?) -> Unit) {
        binding.imgThumbnail.loadCanvasIcon(ticket.thumbnail)
        binding.txtTitle.text = b.b(ticket.title, null)
        binding.txtSubtitle.text = b.b(ticket.subtitle, null)
        binding.txtDescription.text = b.b(ticket.description, null)
        binding.container.setOnClickListener {
            // The lambda captures this ticket, so a click reports its own deeplink; tracks may be
            // null.
            onItemClickListener(ticket.deeplink, ticket.tracks)
        }
    }

    internal companion object {
        /**
         * Matches the view type RecyclerView reports by default, 0.
         */
        const val viewType = 0
    }
}
