/*
 * Shows a list of pending tickets in a RecyclerView. Each row inflates the same item layout and
 * gets a PendingTicketViewHolder, which receives its ticket and the shared click callback.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.cashin.R
import com.quanerex.android.cash_rails.cashin.databinding.CashRailsCashinTicketPendingTicketsItemBinding
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.adapter.viewholder.PendingTicketViewHolder
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

/**
 * The adapter passes the callback to every row unchanged; it is run with the tapped ticket's
 * deeplink and optional tracks.
 */
internal class PendingTicketsAdapter(
    private val tickets: List<TicketAttrs>,
    private val onItemClickListener: (String, TrackAttrs?) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = tickets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the item root's layout params apply.
        val binding =
            LayoutInflater.from(parent.context).inflate(R.layout.cash_rails_cashin_ticket_pending_tickets_item, parent, false)
        return PendingTicketViewHolder(CashRailsCashinTicketPendingTicketsItemBinding.bind(binding))
    }

    /**
     * Casting to PendingTicketViewHolder holds because onCreateViewHolder only ever creates that
     * holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // RecyclerView keeps position between 0 and getItemCount() minus one, which here is
            // tickets.size minus one.
            val currentItem = tickets[position]
        (holder as PendingTicketViewHolder)
            .bind(
                ticket = currentItem,
                onItemClickListener = onItemClickListener
            )
        }

}
