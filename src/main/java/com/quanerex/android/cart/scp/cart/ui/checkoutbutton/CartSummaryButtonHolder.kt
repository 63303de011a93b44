/*
 * Pairs a cart summary view with a button, plus a mutable state slot that starts null.
 */
package com.quanerex.android.cart.scp.cart.ui.checkoutbutton

import android.widget.Button
import androidx.camera.camera2.interop.f
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView

class CartSummaryButtonHolder(
    val summary: CartSummaryView,
    val button: Button
) {
    var state: f? = null
}
