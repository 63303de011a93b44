/*
 * Works like the default quantity rows, keeping the stock-based colors and the selection marker,
 * but every row is clickable whatever the stock.
 */
package com.quanerex.android.cart.scp.quantity.adapter.setup

import android.view.View
import com.quanerex.android.cart.scp.quantity.QuantityAdapterActionListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig

internal class SetupWeightableItemDisplayData(
    displayDataConfig: DisplayDataConfig,
    private var listenerAdapter: QuantityAdapterActionListener
): SetupDefaultDisplayData(displayDataConfig,listenerAdapter) {

    override fun setClickListener(position: Int, view: View?) {
        // Without the stock check, positions beyond stock still report taps to the listener and
        // are never disabled.
        view?.setOnClickListener { listenerAdapter.onSelectPositionQuantity(position) }
    }
}
