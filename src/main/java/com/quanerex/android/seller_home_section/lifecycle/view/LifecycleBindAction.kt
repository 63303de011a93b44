/*
 * Handles a selection at a position in a lifecycle list: it looks up that item in the model and
 * passes its action URL, title and tracking data, plus the response's experiments, to
 * WalletActionHandler with the holder's context and screen name.
 */
package com.quanerex.android.seller_home_section.lifecycle.view

import com.quanerex.android.seller_home_section.lifecycle.dto.LifecycleResponse
import com.quanerex.android.seller_home_section.lifecycle.model.Lifecycle
import com.quanerex.android.wallet.home.api.view.WalletActionHandler

internal class LifecycleBindAction(
    private val holder: LifecycleViewHolder,
    private val model: Lifecycle,
    private val response: LifecycleResponse
) : (Int) -> Unit {

    /**
     * index must be a valid position in model.items, since the item is looked up by it without any
     * range check.
     */
    override fun invoke(index: Int) {
        val updatedLabel = model.items[index].title
        val lifecycleItem = model.items[index]
        val navigationAction = lifecycleItem.action.url
        val trackingInfo = lifecycleItem.tracking
        // A null experiments map is replaced by an empty one, so the handler always receives a
        // map.
        val melidataExperiments = response.melidataExperiments ?: mutableMapOf()

        WalletActionHandler.handleAction(
            holder.itemView.context,
            navigationAction,
            holder.screenName(),
            updatedLabel,
            trackingInfo,
            melidataExperiments
        )
    }

}
