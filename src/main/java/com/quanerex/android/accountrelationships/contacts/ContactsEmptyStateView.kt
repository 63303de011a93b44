/*
 * Inflates the contacts empty-state layout into this ConstraintLayout and keeps a binding to it;
 * setters fill title and subtitle, while the button and image are exposed for callers to
 * configure.
 */
package com.quanerex.android.accountrelationships.contacts

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.databinding.ContactsEmptyStateContainerBinding
import com.quanerex.android.andesui.button.AndesButton

internal class ContactsEmptyStateView(context: Context) : ConstraintLayout(context) {

    private val binding: ContactsEmptyStateContainerBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding is bound to
        // the inflated child rather than to this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.accountrelationships_contacts_empty_state_container, this, false)
        addView(view)
        binding = ContactsEmptyStateContainerBinding.bind(view)
    }

    internal fun getContactsEmptyStateButton(): AndesButton = binding.contactsEmptyStateButton
    internal fun getContactsEmptyStateImage(): AppCompatImageView = binding.contactsEmptyStateImage

    internal fun setTitle(title: String) {
        binding.emptyStateTitle.text = title
    }

    internal fun setSubtitle(subtitle: String) {
        binding.emptyStateSubtitle.text = subtitle
    }
}
