package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.credits.merchant.enrollment.views.state.HubListState
import com.quanerex.android.fluxclient.model.entities.Action

import java.util.HashMap

/**
 * Base type for hub list holders, which receive a HubListState subtype and a callback taking an
 * Action plus a string map. The `in` variance lets a holder for HubListState stand wherever a
 * holder for a subtype is expected.
 */
open abstract class HubBaseHolder<in K: HubListState>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Implementations cast data to their own subtype and wire clicks to callback.
     */
    open abstract fun bindHolder(data: K, context: Context, callback: (Action, HashMap<String, String>) -> Unit)
}
