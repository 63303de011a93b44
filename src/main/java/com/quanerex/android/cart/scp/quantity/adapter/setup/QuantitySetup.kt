/*
 * Default row binding: quantities within stock become clickable and report a non-custom selection,
 * and the rest are disabled. The class is open so bindRow can be replaced, and the adapter also
 * reads displayDataConfig for the marker and text color.
 */
package com.quanerex.android.cart.scp.quantity.adapter.setup

import android.view.View
import com.quanerex.android.cart.scp.quantity.QuantityDialogListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig

open class QuantitySetup(
    val displayDataConfig: DisplayDataConfig,
    val listenerAdapter: QuantityDialogListener
) {
    open fun bindRow(position: Int, view: View?) {
        // position is the 1-based quantity; with stock 5, quantity 5 is clickable and 6 is
        // disabled. A null view does nothing.
        if (displayDataConfig.stock >= position) {
            view?.setOnClickListener {
                listenerAdapter.onQuantitySelected(
                    Quantity(
                        value = position,
                        customQuantity = false
                    )
                )
            }
        } else {
            view?.isEnabled = false
        }
    }
}
