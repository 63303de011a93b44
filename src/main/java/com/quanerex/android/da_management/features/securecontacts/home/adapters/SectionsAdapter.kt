/*
 * Builds the secure contacts home screen as a vertical list of sections, each being a header, an
 * empty state, or a block of pending or secure contacts. The view type of each row is its
 * section's type id, which onCreateViewHolder maps to a layout and holder, and onBindViewHolder
 * casts the section's data to the DTO that type carries. Contact blocks host a nested recycler
 * view whose adapter comes from the holder, and secure contact blocks may also get swipe handling.
 * The fragment manager and optional bottom sheet are passed only into contact-block holders.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.databinding.SecureContactsEmptyScreenBinding
import com.quanerex.android.da_management.databinding.SecureContactsHeaderBinding
import com.quanerex.android.da_management.databinding.SecureContactsListBinding
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.EmptyScreenViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactBottomSheetViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactSwipeCallback
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.dto.BottomSheetActionData
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactsDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.EmptyScreenDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.HeaderSectionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SectionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactListDto
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * fragmentManager and bottomSheet are only forwarded to contact-list holders; viewAction goes to
 * every holder type this adapter creates.
 */
class SectionsAdapter(
    private val fragmentManager: FragmentManager,
    private val bottomSheet: AndesBottomSheet?,
    private val viewAction: (ViewAction) -> Unit
) :
    ListAdapter<SectionDto, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SectionDto>() {
        /**
         * Sections count as the same item when their data payloads are equal, so any change to a
         * section's data is treated as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: SectionDto, newItem: SectionDto) =
            oldItem.data == newItem.data

        override fun areContentsTheSame(oldItem: SectionDto, newItem: SectionDto) =
            oldItem == newItem
    }) {

    // Used only as the exception message when a row's type id matches no known section.
    private val invalidViewTypeMessage = "Invalid section view type in Secure Contacts Home"

    // The section's type id doubles as the view type, so onCreateViewHolder and onBindViewHolder
    // must both branch on the same SectionDto.Type ids.
    override fun getItemViewType(position: Int) = getItem(position).type.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The resulting inflater is reused by every branch below.
        val inflater = u.c(parent, "parent")
        return when (viewType) {
            SectionDto.Type.HEADER.id -> {
                SecureContactViewHolder(
                    SecureContactsHeaderBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_secure_contacts_header,
                            parent,
                            false
                        )
                    ),
                    viewAction
                )
            }

            SectionDto.Type.EMPTY_SCREEN.id -> {
                EmptyScreenViewHolder(
                    SecureContactsEmptyScreenBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_secure_contacts_empty_screen,
                            parent,
                            false
                        )
                    ),
                    viewAction
                )
            }

            // Pending and secure contacts share one layout; viewType is stored in
            // SecureContactListDto so the bind step can still tell them apart.
            SectionDto.Type.PENDING_CONTACTS.id, SectionDto.Type.SECURE_CONTACTS.id -> {
                SecureContactBottomSheetViewHolder(
                    SecureContactListDto(
                        viewType,
                        SecureContactsListBinding.bind(
                            inflater.inflate(
                                LayoutIds.da_management_secure_contacts_list,
                                parent,
                                false
                            )
                        ),
                        fragmentManager,
                        bottomSheet
                    ),
                    viewAction
                )
            }

            else -> {
                // Any type id outside the four handled ones fails when the holder is created
                // rather than later during binding.
                throw IllegalArgumentException(invalidViewTypeMessage)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder.itemViewType) {
            SectionDto.Type.HEADER.id -> {
                // The data cast assumes a HEADER section always carries a HeaderSectionDto; any
                // other payload throws ClassCastException here.
                val headerItem = item.data as HeaderSectionDto
                (holder as SecureContactViewHolder).run {
                    with(binding) {
                        headerTitle.setTextOrHide(headerItem.title)
                        headerDescription.setTextOrHide(headerItem.subtitle)
                        // Header actions appear only when the list is non-null; the layout manager
                        // and adapter are reassigned on every bind of this row.
                        headerItem.actions?.let {
                            actions.isVisible = true
                            actions.setHasFixedSize(true)
                            actions.layoutManager = LinearLayoutManager(actions.context)
                            actions.adapter = viewModel.value
                            viewModel.value.submitList(it)
                        }
                    }
                }
            }

            SectionDto.Type.EMPTY_SCREEN.id -> {
                val emptyScreenItem = item.data as EmptyScreenDto
                (holder as EmptyScreenViewHolder).run {
                    with(binding) {
                        icon.loadImage(emptyScreenItem.icon)
                        icon.isVisible = true
                        title.setTextOrHide(emptyScreenItem.title)
                        subtitle.setTextOrHide(emptyScreenItem.subtitle)
                    }
                }
            }

            SectionDto.Type.PENDING_CONTACTS.id, SectionDto.Type.SECURE_CONTACTS.id -> {
                // Both contact section types must carry ContactsDto data for this cast to succeed.
                val contactsItem = item.data as ContactsDto
                (holder as SecureContactBottomSheetViewHolder).run {
                    with(listDto.view) {
                        title.setTextOrHide(contactsItem.title)
                        // Inside run the receiver is the button object, so onButtonClick(this)
                        // passes the button itself rather than the holder or binding.
                        contactsItem.button?.run {
                            myLimitsIcon.loadImage(icon)
                            myLimitsTitle.setTextOrHide(title)
                            layout.setOnClickListener { onButtonClick(this) }
                        }

                        // A null contacts list leaves the nested recycler untouched; a non-null
                        // one, even empty, makes it visible and submits the list.
                        contactsItem.contacts?.let { contactsList ->
                            contacts.isVisible = true
                            contacts.setHasFixedSize(true)
                            contacts.layoutManager = LinearLayoutManager(contacts.context)
                            contacts.adapter = viewModel.value
                            // Pending contact blocks never get swipe handling; only the
                            // SECURE_CONTACTS view type recorded at creation can.
                            if (listDto.viewType == SectionDto.Type.SECURE_CONTACTS.id) {
                                // Swipe handling is set up only when every contact has a swipe action
                                if (contactsList.firstOrNull { it.swipeAction == null } == null) {
                                    // The callback receives the holder, the contacts, a context
                                    // and the nested recycler view; its return value is not kept
                                    // here.
                                    SecureContactSwipeCallback(
                                        this@run,
                                        contactsList,
                                        root.context,
                                        contacts
                                    )
                                }
                            }

                            // The list is submitted after the adapter and any swipe callback are
                            // in place.
                            viewModel.value.submitList(contactsList)
                        }
                    }

                    // Bottom sheet action data is replaced only when actions are present;
                    // otherwise the holder keeps whatever actionData it already had.
                    contactsItem.actions?.let {
                        actionData = BottomSheetActionData(null, it)
                    }
                }
            }
        }
    }
}
