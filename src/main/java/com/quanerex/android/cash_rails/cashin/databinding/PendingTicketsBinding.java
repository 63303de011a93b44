/*
 * Binds the pending-tickets screen. bind requires empty_screen, rv_buttons and rv_pending_tickets
 * in that order, keeps all three as fields, and throws NullPointerException naming the first one
 * absent. inflate builds cash_rails_cashin_ticket_fragment_pending_tickets without a parent and
 * passes its root to bind.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;
import com.quanerex.android.cash_rails.ui_component.emptyscreen.EmptyScreen;

public final class PendingTicketsBinding implements ViewBinding {
    public final EmptyScreen emptyScreen;
    public final RecyclerView rvButtons;
    public final RecyclerView rvPendingTickets;
    public final ConstraintLayout rootView;

    private PendingTicketsBinding(ConstraintLayout constraintLayout, EmptyScreen emptyScreen2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.emptyScreen = emptyScreen2;
        this.rvButtons = recyclerView;
        this.rvPendingTickets = recyclerView2;
    }

    public static PendingTicketsBinding bind(View view) {
        // Set only when a lookup fails. For example, with empty_screen present and rv_buttons
        // missing, id is rv_buttons and rv_pending_tickets is never searched.
        int id;
        EmptyScreen emptyScreen = (EmptyScreen) ViewBindings.findChildViewById(view, CashinResourceIds.empty_screen);
        if (emptyScreen != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, CashinResourceIds.rv_buttons);
            if (recyclerView != null) {
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, CashinResourceIds.rv_pending_tickets);
                if (recyclerView2 != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new PendingTicketsBinding((ConstraintLayout) view, emptyScreen, recyclerView, recyclerView2);
                }
                id = CashinResourceIds.rv_pending_tickets;
            } else {
                id = CashinResourceIds.rv_buttons;
            }
        } else {
            id = CashinResourceIds.empty_screen;
        }
        // getResourceName turns the id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PendingTicketsBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is unattached, so the caller must add getRoot to its hierarchy.
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashin_ticket_fragment_pending_tickets, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
