/*
 * Row binding that ignores stock and makes every row report its quantity to the listener as a
 * custom quantity.
 */
package com.quanerex.android.cart.scp.quantity.adapter.setup

import android.view.View
import com.quanerex.android.cart.scp.quantity.QuantityDialogListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig

class ClickableQuantitySetup(
    displayDataConfig: DisplayDataConfig,
    listenerAdapter: QuantityDialogListener
) : QuantitySetup(displayDataConfig, listenerAdapter) {

    /**
     * This is the same listener the superclass keeps as listenerAdapter.
     */
    private val selectionListener: QuantityDialogListener = listenerAdapter

    /**
     * It replaces the parent logic without calling super, so no row is disabled; the adapter still
     * grays the text. Tapping quantity 7 with stock 5 reports Quantity(7, customQuantity = true).
     */
    override fun bindRow(position: Int, view: View?) {
        view?.setOnClickListener {
            selectionListener.onQuantitySelected(
                Quantity(
                    value = position,
                    customQuantity = true
                )
            )
        }
    }
}
