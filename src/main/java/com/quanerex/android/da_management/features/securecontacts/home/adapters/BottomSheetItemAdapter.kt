/*
 * Shows bottom sheet action rows as a ListAdapter of ActionDto. Each row inflates the bottom-sheet
 * item layout into an ActionViewHolder that carries the viewTypeAction callback. Binding fills in
 * the title, both icons and an optional title color, and sets a ViewClickListener on the row.
 * Diffing matches rows by title and compares contents by full equality.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.SecureContactsBottomSheetItemBinding
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ActionViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ViewClickListener
import com.quanerex.android.da_management.features.securecontacts.home.dto.ActionDto
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class BottomSheetItemAdapter(private val viewTypeAction: (ViewAction) -> Unit) :
    ListAdapter<ActionDto, RecyclerView.ViewHolder>(ActionDtoDiffUtils()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        val binding = SecureContactsBottomSheetItemBinding.bind(
            u.c(parent, "parent").inflate(
                LayoutIds.da_management_secure_contacts_bottom_sheet_item,
                parent, false
            )
        )
        return ActionViewHolder(binding, viewTypeAction)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The !! throws if the list holds null at this position, whereas HeaderActionAdapter skips
        // such items.
        val action = getItem(position)!!
        // This cast holds because onCreateViewHolder only ever returns ActionViewHolder.
        val actionViewHolder = holder as ActionViewHolder
        actionViewHolder.binding.apply {
            ViewUtils.setTextOrHide(title, action.title)
            AndesMappingUtils.loadImage(icon, action.icon)
            AndesMappingUtils.loadImage(actionIcon, action.actionIcon)

            // The color is set only when textColor is non-null and non-empty; otherwise the
            // title's color is left untouched.
            action.textColor?.let { actionText ->
                if (actionText.isNotEmpty()) {
                    title.setTextColor(N2.e(action.textColor))
                }
            }
            // A new listener is built on every bind, so it always refers to the action currently
            // bound to this holder.
            layout.setOnClickListener(
                ViewClickListener(
                    action,
                    actionViewHolder,
                    0
                )
            )
        }
    }

    internal class ActionDtoDiffUtils : DiffUtil.ItemCallback<ActionDto>() {
        /**
         * Rows are matched by title alone; for example, an action whose icon changes but whose
         * title stays the same keeps its row and is rebound because areContentsTheSame returns
         * false.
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
