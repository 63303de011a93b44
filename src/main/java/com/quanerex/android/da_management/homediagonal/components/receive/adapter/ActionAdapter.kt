/*
 * Shows a list of ActionUi items in a RecyclerView, one row per item. Rows are inflated from the
 * receive-action layout, and onBindViewHolder passes each item and the current actionListener to
 * setup. setup loads the item's icon from remote into the root view and wires clicks back to the
 * listener.
 */
package com.quanerex.android.da_management.homediagonal.components.receive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.components.utils.getDrawableFromRemote
import com.quanerex.android.da_management.homediagonal.databinding.ReceiveActionBinding
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

internal class ActionAdapter :
    ListAdapter<ActionUi, ActionViewHolder>(ActionUiDiffCallback) {

    /**
     * Read during binding, so a new listener only reaches rows bound after it is set.
     */
    var actionListener: ItemActionListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ActionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = layoutInflater.inflate(LayoutIds.da_management_receive_action_view, parent, false)
        val binding = ReceiveActionBinding.bind(view)
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.setup(model, actionListener)
    }

    private fun ReceiveActionBinding.setup(data: ActionUi, listener: ItemActionListener?) {
        with(rootView) {
            // A missing type or icon does not skip the call; the load still runs with an empty
            // name.
            val iconName = data.type?.icon.orEmpty()
            context.getDrawableFromRemote(
                iconName
            ) { drawable ->
                if (drawable != null) {
                    setImageDrawable(drawable)
                }
            }

            setOnClickListener {
                listener?.onItemClick(data)
            }
        }
    }
}
