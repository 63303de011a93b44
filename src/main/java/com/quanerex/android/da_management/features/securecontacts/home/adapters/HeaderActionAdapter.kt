/*
 * Shows header action cards as a ListAdapter of ActionDto. Each card is inflated into a
 * ButtonViewHolder that holds the viewAction callback. Binding forces the card visible, loads both
 * icons through the visibility-aware loader, sets or hides the title and description, and attaches
 * a ViewClickListener built from the holder and the action. Diffing matches cards by title and
 * compares contents by equality.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.SecureContactsHeaderActionItemBinding
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ButtonViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener
import com.quanerex.android.da_management.features.securecontacts.home.dto.ActionDto
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class HeaderActionAdapter(private val viewAction: (ViewAction) -> Unit) :
    ListAdapter<ActionDto, RecyclerView.ViewHolder>(HeaderActionItemDiffUtils()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView adds the view to the parent
        // itself.
        val binding =
            SecureContactsHeaderActionItemBinding.bind(
                u.c(parent, "parent").inflate(
                    LayoutIds.da_management_secure_contacts_header_action_item,
                    parent, false
                )
            )
        return ButtonViewHolder(binding, viewAction)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null item is skipped entirely, so a recycled holder keeps whatever it showed before.
        getItem(position)?.let { action ->
            val buttonViewHolder = holder as ButtonViewHolder
            buttonViewHolder.binding.apply {
                // Visibility is set to true on every bind, regardless of the card's earlier state.
                actionCard.isVisible = true
                AndesMappingUtils.loadImageWithVisibility(icon, action.icon)
                AndesMappingUtils.loadImageWithVisibility(actionIcon, action.actionIcon)

                ViewUtils.setTextOrHide(title, action.title)
                ViewUtils.setTextOrHide(description, action.subtitle)

                // The listener is rebuilt on every bind so that a click always reports the action
                // currently shown.
                actionCard.setOnClickListener(
                    ViewClickListener(buttonViewHolder, action)
                )
            }
        }
    }

    internal class HeaderActionItemDiffUtils : DiffUtil.ItemCallback<ActionDto>() {
        /**
         * For example, two cards titled the same are treated as the same card, and a changed
         * subtitle only makes areContentsTheSame return false, which leads to a rebind.
         */
        override fun areItemsTheSame(
            oldItem: ActionDto,
            newItem: ActionDto
        ) = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: ActionDto,
            newItem: ActionDto
        ) = oldItem == newItem
    }
}
