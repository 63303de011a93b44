/*
 * Shows a fixed list of hub actions in a RecyclerView, with one inflated row per list entry.
 * onCreateViewHolder inflates the row and wraps its binding in an ActionViewHolder.
 * onBindViewHolder casts back to that holder and fills the row from the action at that position.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseHubActionItemBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseHubAction

class PseHubActionAdapter(
    val context: Context,
    private val actions: List<PseHubAction>,
    private val analytics: TrackingUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PseHubActionItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(LayoutIds.moneyin_v2_pse_hub_action_item, parent, false)
        )
        return ActionViewHolder(binding)
    }

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItemViewType is not overridden, so every holder comes from onCreateViewHolder above
        // and the cast holds.
        val actionViewHolder = holder as ActionViewHolder
        val action = actions[position]
        actionViewHolder.binding.apply {
            // Every row gets the same named icon, whatever the action's own icon field holds.
            ImageLoaderProvider.create().withName("debin_add_account").into(icon)
            pseActionItemTitle.setTextAndVisibility(action.title)
            // Rows whose deeplink is null get no click listener; inside apply, this refers to the
            // deeplink string.
            action.deeplink?.apply {
                container.setOnClickListener(PaymentMethodClickListener(analytics, context, this))
            }
        }
    }
}
