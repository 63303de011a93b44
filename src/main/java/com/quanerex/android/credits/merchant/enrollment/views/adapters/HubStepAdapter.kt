/*
 * Shows a fixed list of hub states in a RecyclerView, binding each row with the adapter's context
 * and a callback that takes an Action plus a string map. Because getItemViewType returns the
 * position, onCreateViewHolder receives a position and builds a TitleTextHolder or a
 * CreditLineCardHolder from that item's subtype, so every position has its own view type.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.CreditLineCardHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.HubBaseHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.TitleTextHolder
import com.quanerex.android.credits.merchant.enrollment.views.state.HubListState
import com.quanerex.android.fluxclient.model.entities.Action

class HubStepAdapter(
    val itemsList: List<HubListState>,
    val context: Context,
    private val callback: (Action, HashMap<String, String>) -> Unit
) : RecyclerView.Adapter<HubBaseHolder<HubListState>>() {

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: HubBaseHolder<HubListState>, position: Int) {
        holder.bindHolder(itemsList[position], context, callback)
    }

    // The view type is the item position, so onCreateViewHolder can pick the holder from the item itself
    override fun getItemViewType(position: Int) = position

    /**
     * The second parameter is really the view type, which here equals the item position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): HubBaseHolder<HubListState> =
        when (itemsList[position]) {
            is HubListState.TitleHubSection -> TitleTextHolder.from(parent)
            is HubListState.CreditLineCard -> CreditLineCardHolder.from(parent)
        }
}
