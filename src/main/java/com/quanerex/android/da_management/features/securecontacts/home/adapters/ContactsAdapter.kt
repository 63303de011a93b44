/*
 * Shows a flat list of contacts in one of two row layouts, chosen once by the view type passed to
 * the constructor rather than per item. onCreateViewHolder inflates either the pending-contact
 * layout or the regular contact layout for that type, and onBindViewHolder casts the holder to the
 * matching class and fills it from the ContactDto at that position. Regular rows can also get a
 * badge and either a tooltip or a contact click, all routed through the viewAction callback given
 * to ContactViewHolder. Item changes are diffed by ListAdapter, so callers update the list only
 * through submitList.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.N2
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.DaManagementSecureContactsListItemBinding
import com.quanerex.android.da_management.databinding.DaManagementSecureContactsListItemPendingBinding
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ActionPendingViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ContactViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SectionDto
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * viewType is shared by every row of this adapter, and viewAction is handed to each
 * ContactViewHolder so row taps can reach the screen.
 */
class ContactsAdapter(
    private val viewType: Int,
    private val viewAction: (ViewAction) -> Unit
) :
    ListAdapter<ContactDto, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ContactDto>() {
        /**
         * Rows are the same contact when their ids match, so a contact whose fields change is
         * animated as an update in place rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: ContactDto, newItem: ContactDto) =
            oldItem.id == newItem.id

        /**
         * Relies on ContactDto equality; any differing field triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: ContactDto, newItem: ContactDto) =
            oldItem == newItem
    }) {

    // Every position reports the constructor's type, so one adapter instance only ever creates one
    // kind of holder, which is what makes the casts in onBindViewHolder hold.
    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = u.c(parent, "parent")
        // PENDING_CONTACTS gets the pending layout; any other type, including SECURE_CONTACTS,
        // falls through to the regular contact layout.
        return if (viewType == SectionDto.Type.PENDING_CONTACTS.id) {
            ActionPendingViewHolder(
                DaManagementSecureContactsListItemPendingBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_secure_contacts_list_item_pending,
                        parent,
                        false
                    )
                )
            )
        } else {
            ContactViewHolder(
                DaManagementSecureContactsListItemBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_secure_contacts_list_item,
                        parent,
                        false
                    )
                ),
                viewAction
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The branch mirrors onCreateViewHolder so the cast below matches the holder that was
        // created for this type.
        if (holder.itemViewType == SectionDto.Type.PENDING_CONTACTS.id) {
            val headViewHolder = holder as ActionPendingViewHolder
            with(headViewHolder.binding) {
                title.setTextOrHide(item.title)
                statusTitle.setTextOrHide(item.statusTitle)

                // The initials circle is shown only when both the color and the letters are
                // non-empty; with either one null or empty, this bind leaves the circle's
                // visibility as it already was.
                if (item.backgroundColorIcon.isNullOrEmpty().not() &&
                    item.capitalLetters.isNullOrEmpty().not()
                ) {
                    capitalLettersContent.isVisible = true
                    capitalLettersContent.setCardBackgroundColor(
                        N2.e(item.backgroundColorIcon)
                    )
                    capitalLetters.setTextOrHide(item.capitalLetters)
                }
            }
        } else {
            val viewHolder = holder as ContactViewHolder
            with(viewHolder.binding) {
                title.setTextOrHide(item.title)
                // Badge, tooltip, action icon and click handling are all nested in this check, so
                // a contact without a color or initials gets none of them set during this bind.
                if (item.backgroundColorIcon.isNullOrEmpty().not() &&
                    item.capitalLetters.isNullOrEmpty().not()
                ) {
                    capitalLetters.setTextOrHide(item.capitalLetters)
                    capitalLettersContent.isVisible = true
                    capitalLettersContent.setCardBackgroundColor(
                        N2.e(item.backgroundColorIcon)
                    )

                    // Missing or unrecognised badge strings fall back to defaults: for example a
                    // badge with type null and hierarchy "x" ends up HIGHLIGHT when
                    // fromStringOrNull yields null, and LOUD likewise.
                    item.badge?.let { badge ->
                        securityContactMeBadge.isVisible = true
                        securityContactMeBadge.type =
                            badge.type?.let { AndesBadgeType.fromStringOrNull(it) }
                                ?: AndesBadgeType.HIGHLIGHT
                        securityContactMeBadge.pillHierarchy =
                            badge.hierarchy?.let { AndesBadgePillHierarchy.fromStringOrNull(it) }
                                ?: AndesBadgePillHierarchy.LOUD
                        securityContactMeBadge.pillBorder =
                            badge.border?.let { AndesBadgePillBorder.fromStringOrNull(it) }
                                ?: AndesBadgePillBorder.STANDARD
                        securityContactMeBadge.text = badge.title
                    }

                    // The elvis branch runs only when tooltip is null, because the let block ends
                    // with setOnClickListener, which returns Unit and never null.
                    item.tooltip?.let { tooltip ->
                        actionIcon.loadImageWithVisibility(tooltip.icon)
                        val tooltipCallout =
                            AndesTooltip(
                                actionIcon.context,
                                AndesTooltipStyle.DARK,
                                "${tooltip.title}",
                                "${tooltip.description}",
                                true,
                                AndesTooltipLocation.BOTTOM,
                                null,
                                AndesTooltipSize.DYNAMIC
                            )

                        // With a tooltip, tapping the row shows the callout anchored to the action
                        // icon instead of reporting a contact click.
                        foregroundView.setOnClickListener {
                            tooltipCallout.show(actionIcon)
                        }
                    } ?: run {
                        actionIcon.loadImageWithVisibility(item.actionIcon)
                        // Without a tooltip, the tap is delegated to the holder, which owns the
                        // viewAction callback.
                        foregroundView.setOnClickListener {
                            viewHolder.onContactClick(item)
                        }
                    }
                }
            }
        }
    }
}
