/*
 * Defines the common parent for the tab panel's row holders, so an adapter can bind any row
 * through one bind call.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem

sealed class BaseItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(data: GenericListItem)
}
