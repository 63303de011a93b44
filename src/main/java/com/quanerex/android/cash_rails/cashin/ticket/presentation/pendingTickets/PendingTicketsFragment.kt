/*
 * Shows pending tickets or an empty screen, driven by the static pendingTicketsModel, which must
 * be set before the view is created. onCreateView inflates the binding once; onViewCreated
 * resolves the tracker, then branches on the model's type, filling either the empty-screen
 * component or the tickets RecyclerView, and in both cases lists action buttons in a second
 * RecyclerView. Clicks go through DeeplinkClickHandler, which reads this fragment's public tracker
 * field to send tracks before opening deeplinks.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.cash_rails.cashin.CashinLayouts
import com.quanerex.android.cash_rails.cashin.databinding.PendingTicketsBinding
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.TicketTrackModule
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAction
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketsState
import com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.adapter.PendingTicketsAdapter
import com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.model.PendingTicketsParams
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.ButtonsAdapter
import com.quanerex.android.commons.core.AbstractFragment

class PendingTicketsFragment : AbstractFragment() {
    private var binding: PendingTicketsBinding? = null
    /**
     * Public so DeeplinkClickHandler can reach it; stays null until onViewCreated assigns it.
     */
    var tracker: TrackSender? = null

    companion object {
        /**
         * Shared by every instance; if it is null when onViewCreated runs, nothing is rendered.
         */
        var pendingTicketsModel: PendingTicketsParams? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once per fragment instance, so a later onCreateView call reuses the same
        // binding and root view.
        if (binding == null) {
            binding = PendingTicketsBinding.bind(
                inflater.inflate(
                    CashinLayouts.cash_rails_cashin_ticket_fragment_pending_tickets,
                    container,
                    false
                )
            )
        }

        return binding?.rootView
    }

    @Suppress("LongMethod", "ReturnCount")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the application to ApplicationProvider ahead of the TicketTrackModule lookup;
        // skipped when no activity is attached.
        activity?.let { ApplicationProvider.setApplication(it.application!!) }
        // Cast to TrackSender so the click handlers can send tracks through this field.
        tracker = TicketTrackModule.ticketItemMapper.value as TrackSender

        pendingTicketsModel?.let {
            when (it.type) {
                // The empty screen appears only when the model carries an empty payload; buttons
                // render either way.
                TicketsState.EmptyState -> {
                    it.empty?.let { ticket ->
                        binding?.let { fragmentBinding ->
                            fragmentBinding.emptyScreen.bindAttrs(ticket)
                            fragmentBinding.emptyScreen.visibility = View.VISIBLE
                        }
                    }
                    renderTickets(it.buttons)
                }

                TicketsState.SuccessState -> {
                    // A null ticket list leaves rvPendingTickets untouched, while an empty list
                    // hides it.
                    it.tickets?.let { tickets ->
                        val pendingTicketsAdapter =
                            PendingTicketsAdapter(tickets, DeeplinkClickHandler(this, false))
                        with(binding) {
                            this?.rvPendingTickets?.let { recyclerView ->
                                recyclerView.adapter = pendingTicketsAdapter
                                recyclerView.layoutManager =
                                    LinearLayoutManager(recyclerView.context)
                                recyclerView.visibility =
                                    if (tickets.isEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }

                    renderTickets(it.buttons)
                }
            }
        }
    }

    /**
     * A null list leaves rvButtons untouched; an empty list hides it.
     */
    private fun renderTickets(tickets: List<TicketAction>?) {
        tickets?.let { ticketAction ->
            val adapter = ButtonsAdapter(ticketAction, DeeplinkClickHandler(this, true))
            with(binding) {
                this?.rvButtons?.let { recyclerView ->
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.visibility =
                        if (ticketAction.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
