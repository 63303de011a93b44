/*
 * Builds a hub row whose nested list uses an MLBHubItemAdapter and forwards each (id, position)
 * click to the constructor's callback unchanged.
 */
package com.quanerex.android.cashout.presentation.hub.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cashout.cashout.databinding.MlbHubItemBinding
import com.quanerex.android.cashout.presentation.hub.adaper.MLBHubItemAdapter

internal class MLBListViewHolder(
    context: Context,
    private val view: MlbHubItemBinding,
    private val onClick: (String, Int) -> Unit,
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Lazy, so the adapter is created on first read and reused afterwards.
     */
    val cashoutHubMLBItemAdapter by lazy {
        MLBHubItemAdapter { id, position ->
            onClick(id, position)
        }
    }
}
