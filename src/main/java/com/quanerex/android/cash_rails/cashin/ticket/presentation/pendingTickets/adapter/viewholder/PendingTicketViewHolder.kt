/*
 * Fills one pending-ticket row: it loads the thumbnail, renders title, subtitle and description
 * from HTML, and sends taps on the container to the callback the adapter supplies.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.adapter.viewholder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.cashin.databinding.CashRailsCashinTicketPendingTicketsItemBinding
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal class PendingTicketViewHolder(internal val binding: CashRailsCashinTicketPendingTicketsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ticket: TicketAttrs, onItemClickListener: (String, TrackAttrs?) -> Unit) {
        binding.imgThumbnail.loadCanvasIcon(ticket.thumbnail)
        // FROM_HTML_MODE_LEGACY separates block-level elements such as paragraphs with two
        // newlines, as the older Html.fromHtml behaviour did.
        binding.txtTitle.text = HtmlCompat.fromHtml(ticket.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.txtSubtitle.text = HtmlCompat.fromHtml(ticket.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.txtDescription.text = HtmlCompat.fromHtml(ticket.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The listener is replaced on every bind, so a recycled row reports the deeplink and
        // tracks of the ticket it now shows, not those of an earlier one.
        binding.container.setOnClickListener {
            onItemClickListener(ticket.deeplink, ticket.tracks)
        }
    }

    internal companion object {
        /**
         * This equals the default view type 0 that RecyclerView.Adapter reports when
         * getItemViewType is not overridden, as in PendingTicketsAdapter.
         */
        const val viewType = 0
    }
}
