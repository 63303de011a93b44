/*
 * Shows the prepaid detail list: the first row is a freeze switch bound from a Freeze item, and
 * every later row is a tappable action bound from a PrepaidActions item. getItemViewType picks the
 * row kind from the position alone, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item to the type that kind expects. Switch changes go to
 * CheckedChangeListener; action taps call performAction.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.Freeze
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidActions

class PrepaidLinksAdapter(private val linksList: List<Any?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = linksList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = linksList[position]
        if (holder is SwitchViewHolder) {
            // Item 0 must be a Freeze; any other type throws ClassCastException here.
            val freezeData = item as Freeze
            // Views are looked up with nullable types, so a missing view just skips that step.
            holder.itemView.findViewById<TextView?>(ViewIds.tvLinkPrepaidLabel)?.run {
                text = freezeData.label
            }
            val switchView = holder.itemView.findViewById<Switch?>(ViewIds.switchPrepaidCard)
            val pulseView = holder.itemView.findViewById<View?>(ViewIds.pulse)
            switchView?.run {
                // isChecked is set before the new listener is attached, so this listener does not
                // report the initial value.
                isChecked = freezeData.paused
                setOnCheckedChangeListener(CheckedChangeListener(holder, pulseView))
            }
        } else if (holder is ActionViewHolder) {
            // Every row after the first must be a PrepaidActions.
            val actionData = item as PrepaidActions
            holder.itemView.findViewById<TextView?>(ViewIds.tvLinkPrepaidLabel)?.run {
                text = actionData.label
            }
            holder.itemView.setOnClickListener({
                actionData.performAction()
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SwitchViewHolder.viewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.cards_engagement_flow_prepaid_detail_switch,
                        parent,
                        false
                    )
                SwitchViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.cards_engagement_flow_prepaid_detail_help_link_row,
                        parent,
                        false
                    )
                ActionViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int) =
        if (position == 0) SwitchViewHolder.viewType else ActionViewHolder.viewType

    class SwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 0
        }
    }

    class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 1
        }
    }
}
