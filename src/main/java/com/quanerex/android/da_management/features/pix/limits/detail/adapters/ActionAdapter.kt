/*
 * Shows a list of ActionDto items as buttons. Each row holder is a LimitActionViewHolder created
 * with the dashboardAction lambda. On bind, the adapter's enabled flag is copied into the holder,
 * then the button's text, hierarchy, enabled state and click listener are set from the item.
 * Clicks go to the holder's onActionClick. ActionDiffCallback decides which rows change when a new
 * list is submitted.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.databinding.LimitsActionItemBinding
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.viewholder.LimitActionViewHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * [ListAdapter] responsible for the data binding of the action list
 * @property dashboardAction a lambda function to handle the dashboard action
 */
class ActionAdapter(
    private val dashboardAction: (LimitAction) -> Unit
) : ListAdapter<ActionDto, RecyclerView.ViewHolder>(ActionDiffCallback) {

    /**
     * Copied into each holder only when it is bound, so changing it affects only rows bound
     * afterwards.
     */
    var enabled = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns LimitActionViewHolder.
        val actionViewHolder = holder as LimitActionViewHolder
        val actionItem = getItem(position)

        actionViewHolder.enabled = enabled

        actionItem?.let { item ->
            actionViewHolder.binding.editAction.run {
                // The button is shown on every bind, whatever state a recycled view was left in.
                setVisible(true)

                text = item.title
                hierarchy = N2.b(item.hierarchyButton)
                // The button is disabled only when the holder is enabled and the action is
                // CONFIRM; for example, enabled=false with CONFIRM still gives an enabled button.
                isEnabled = !actionViewHolder.enabled || item.typeAction != ActionDto.Type.CONFIRM
                // The listener is replaced on each bind, so a recycled holder forwards the item it
                // currently shows.
                setOnClickListener { actionViewHolder.onActionClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LimitsActionItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.da_management_limits_action_item, parent, false)
        )
        return LimitActionViewHolder(binding, dashboardAction)
    }
}
