/*
 * Base view holder for subaccount cards, where each subclass renders one SubAccountItem.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubAccountItem

abstract class SubaccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The handler, deeplink and componentId come with each bind call rather than being kept by the
     * holder.
     */
    abstract fun bind(item: SubAccountItem, handler: DeepLinkHandler, deeplink: String, componentId: String)

}
