/*
 * Shows each Action of a fixed list as one inflated link row with its label as the title.
 * onCreateViewHolder inflates the user_blocker_item_link layout unattached and wraps it, together
 * with the interaction listener, in a BindingViewHolder. onBindViewHolder then installs an
 * ActionClickListener built from that holder and the row's Action, so a tap is handled through the
 * holder.
 */
package com.quanerex.android.user_blocker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener
import com.quanerex.android.user_blocker.UserBlockerLayoutIds
import com.quanerex.android.user_blocker.databinding.LinkItemBinding
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.holders.BindingViewHolder

class LinkOptionsAdapter(
    private val linkOptions: List<Action>,
    private val listener: UserBlockerAdapter.AdapterInteractionListener
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * The row count follows the list given at construction; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return linkOptions.size
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        val item: Action = linkOptions[position]
        viewHolder.binding.titleView.text = item.label

        viewHolder.binding.rootLayout.setOnClickListener(
            ActionClickListener(viewHolder, item, 8)
        )
    }

    /**
     * The third inflate argument is false, so the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = LinkItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                UserBlockerLayoutIds.user_blocker_item_link,
                parent,
                false
            )
        )
        return BindingViewHolder(binding, listener)
    }
}
