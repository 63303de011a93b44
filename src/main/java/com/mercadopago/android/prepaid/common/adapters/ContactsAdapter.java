/*
 * Shows a list of Contact2 entries in a RecyclerView. Each row is inflated from the contacts row
 * layout and wrapped in a ContactHolder that shares the adapter's single throttle state. Each
 * holder is then bound to its contact with the adapter's click callback. The list is filled only
 * through the public data field.
 */
package com.mercadopago.android.prepaid.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.dto.Contact2;
import com.mercadopago.android.prepaid.common.holders.ContactHolder;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter {
    public final ObjectCallback itemListener;
    public final ThrottledClickListener.ThrottleState itemStore;
    /**
     * Nothing here notifies the RecyclerView when this list changes, so whoever edits it must call
     * a notify method for the rows to update.
     */
    public final ArrayList<Contact2> data;

    public ContactsAdapter(ObjectCallback listener) {
        this.itemStore = new ThrottledClickListener.ThrottleState();
        this.data = new ArrayList<Contact2>();
        this.itemListener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ContactHolder holder = (ContactHolder) viewHolder;
        // The index comes from the holder's adapter position rather than the position argument,
        // and the listener is set before the contact is bound.
        int adapterPosition = holder.getAdapterPosition();
        final Contact2 contact = (Contact2) data.get(adapterPosition);
        holder.setListener(itemListener);
        holder.bindContact(contact);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(PrepaidLayoutIds.prepaid_holder_row_contacts, parent, false);
        return new ContactHolder(this.itemStore, v);
    }
}
