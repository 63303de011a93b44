/*
 * Placeholder holder whose bind ignores its item, leaving the view unchanged.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.View
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem

@Suppress("EmptyFunctionBlock")
class EmptyItemViewHolder(view: View) : BaseItemViewHolder(view) {
  override fun bind(item: StoreItem) {
    // NA
  }
}
