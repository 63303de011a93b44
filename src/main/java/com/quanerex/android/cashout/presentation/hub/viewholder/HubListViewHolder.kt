/*
 * Builds a hub row whose nested list uses a HubItemAdapter and passes each (id, position) click
 * from it unchanged to the callback given to the constructor.
 */
package com.quanerex.android.cashout.presentation.hub.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cashout.cashout.databinding.HubItemBinding
import com.quanerex.android.cashout.presentation.hub.adaper.HubItemAdapter

internal class HubListViewHolder(
    private val view: HubItemBinding,
    private val onClick: (String, Int) -> Unit,
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Lazy, so each holder creates one adapter on first read and reuses it.
     */
    val cashoutHubItemAdapter by lazy {
        HubItemAdapter { id, position ->
            onClick(id, position)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
