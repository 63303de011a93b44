/*
 * Shows contact rows in a RecyclerView with single selection held by the adapter. Binding copies
 * each ContactEntry's fields and status into the row and routes both radio and row taps to
 * selectContact, which changes entry statuses, refreshes the affected rows and notifies the
 * listener on a new selection.
 */
package com.quanerex.android.accountrelationships.contacts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.contacts.data.ContactEntry
import com.quanerex.android.accountrelationships.contacts.viewholder.ContactViewHolder
import com.quanerex.android.accountrelationships.contactsV2.listener.ContactsActionListener
import com.quanerex.android.accountrelationships.databinding.ContactsRowBinding
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus

internal class ContactsAdapter(
    var contacts: List<ContactEntry> = listOf(),
    private val listener: ContactsActionListener
) : RecyclerView.Adapter<ContactViewHolder>() {

    /**
     * The one selected entry, or null; compared by reference since ContactEntry defines no equals.
     */
    private var selectedContact: ContactEntry? = null

    fun selectContact(contact: ContactEntry, position: Int) {
        // Example: with row 0 selected, tapping row 2 makes row 0 UNSELECTED and row 2 SELECTED,
        // redraws rows 0 and 2 and calls the listener; tapping row 2 again only clears it.
        if (selectedContact != contact) {
            selectedContact?.apply {
                status = AndesRadioButtonStatus.UNSELECTED
            }
            contact.apply {
                status = AndesRadioButtonStatus.SELECTED
            }
            // this is to unselect the old one
            val oldPosition = contacts.indexOf(selectedContact)
            notifyItemChanged(oldPosition)

            selectedContact = contact
            listener.onContactsAction()
        } else {
            // Deselecting does not call the listener.
            contact.apply { // unselect the selected one
                status = AndesRadioButtonStatus.UNSELECTED
            }
            selectedContact = null
        }

        // Runs in both branches so the tapped row shows its new status.
        notifyItemChanged(position)
    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]

        holder.binding.apply {
            name.text = contact.name
            phone.text = contact.phoneNumber
            initials.text = contact.initials
            selectedRadioButton.status = contact.status
        }

        // The lambda captures the position from bind time, which selectContact uses to refresh
        // this row.
        holder.radioButton.setupCallback {
            selectContact(contact, position)
        }

        holder.itemView.setOnClickListener {
            selectContact(contact, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = u.c(parent, "parent").inflate(R.layout.accountrelationships_contacts_row, parent, false)
        return ContactViewHolder(
            binding = ContactsRowBinding.bind(view)
        )
    }
}
