/*
 * Shows one row per action in a list fixed at construction, and a null list gives zero rows. Each
 * bind sets the row's accessibility text from the map by the action's key, the fixed add-account
 * icon, the title and the description. It then attaches a click listener built with this adapter's
 * enabled flag and flow id, and makes the row visible.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.AddNewAccountBinding
import com.mercadopago.android.moneyin.v2.debin.hub.model.Actions

class DebinActionAdapter(
    private val actions: List<Actions>?,
    private val context: Context,
    private val damiTracker: TrackingUtils,
    private val isEnabled: Boolean = false,
    private val flowId: String,
    private val contentDescriptions: Map<String, String>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return actions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActionViewHolder).apply {
            // A null action at this position leaves the recycled row exactly as it was, including
            // its visibility and listener.
            actions?.get(position)?.let { actionDto ->

                binding.debinAddNewAccount.contentDescription = contentDescriptions?.get(actionDto.contentDescriptionKey)

                ImageLoaderProvider.create().withName("debin_add_account").into(binding.icon)
                binding.debinAddNewAccountTitle.setTextAndVisibility(actionDto.title)
                binding.debinAddNewAccountDescription.setTextAndVisibility(actionDto.description)

                // Each row gets its own listener. It holds the action, the shared enabled flag
                // (false unless the caller passes one), the flow id, the context and this holder.
                binding.debinAddNewAccount.setOnClickListener(
                    ActionClickListener(
                        actionDto,
                        isEnabled,
                        damiTracker,
                        flowId,
                        context,
                        this
                    )
                )

                // Only rows with a non-null action reach this point, so only they are made visible
                // here.
                binding.debinAddNewAccount.setVisible(true)

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates the action item layout without attaching it to the parent and always wraps it
        // in ActionViewHolder, the type onBindViewHolder casts to.
        return ActionViewHolder(
            AddNewAccountBinding.bind(
                LayoutInflater.from(context)
                    .inflate(
                        LayoutIds.moneyin_v2_debin_action_item,
                        parent,
                        false
                    )
            )
        )
    }
}
