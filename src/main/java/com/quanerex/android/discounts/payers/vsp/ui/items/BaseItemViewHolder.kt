/*
 * Common base for store list row holders: each subclass renders one StoreItem in bind and can read
 * the nullable activity and print listener fields, which are set from outside.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity

abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(item: StoreItem)
  var activity: StoreActivity? = null
  var trackingListener: PrintListener? = null
}
