/*
 * Shows a list of ActionDto items as buttons in a RecyclerView, one row per action, with
 * ListAdapter diffing each submitted list through ItemDiffCallback. Each bind sets the row
 * button's text, style and enabled state from its item and the confirmBlocked flag, then attaches
 * an ActionClickListener built from the holder and the item. The viewAction callback goes to each
 * holder when it is created.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.ItemDiffCallback
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.databinding.LimitsActionItemBinding
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter.viewholder.ActionViewHolder

class LimitsActionAdapter(val viewAction: (viewAction: ViewAction) -> Unit) :
    ListAdapter<ActionDto, ActionViewHolder>(ItemDiffCallback()) {

    /**
     * Read only inside onBindViewHolder, so changing it does not update rows already on screen;
     * they keep their old enabled state until they are rebound. It starts true, so CONFIRM buttons
     * start disabled.
     */
    var confirmBlocked: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val layoutInflater = u.c(parent, "parent")
        val binding = LimitsActionItemBinding.bind(
            layoutInflater.inflate(
                LayoutIds.da_management_limits_action_item,
                parent, false
            )
        )
        return ActionViewHolder(binding, viewAction)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val item = getItem(position)
        val blocked = confirmBlocked
        holder.binding.editAction.apply {
            this.isVisible = true
            text = item.text
            // A null hierarchy falls back to QUIET, and a name with no matching
            // AndesButtonHierarchy constant makes valueOf throw IllegalArgumentException.
            hierarchy =
                AndesButtonHierarchy.valueOf(item.hierarchy?.name ?: "QUIET")
            // Only CONFIRM actions are ever disabled, and only while blocked is true: blocked=true
            // with CONFIRM gives false, and blocked=false or any other type gives true.
            isEnabled = !blocked || item.actionType != ActionDto.Type.CONFIRM
            setOnClickListener(
                ActionClickListener(
                    holder,
                    item,
                    9
                )
            )
        }
    }
}
