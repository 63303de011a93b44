/*
 * Holds the binding for one contacts row and exposes its selection radio button, so callers can
 * reach it without going through the binding.
 */
package com.quanerex.android.accountrelationships.contacts.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.accountrelationships.databinding.ContactsRowBinding
import com.quanerex.android.andesui.radiobutton.AndesRadioButton

internal class ContactViewHolder(val binding: ContactsRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val radioButton: AndesRadioButton = binding.contactSelectedRadioButton
}
