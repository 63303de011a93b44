package com.quanerex.android.cart.scp.cart.ui.checkoutbutton

import android.view.View

/**
 * A [View.OnClickListener] that acts on the snackbar of a linked [CheckoutButtonController],
 * depending on its mode.
 */
internal class ButtonClickListener(
    private val controller: CheckoutButtonController,
    private val mode: Int
) :
    View.OnClickListener {

    /**
     * Mode [SNACKBAR_CLICK] requires the snackbar to be present; any other mode
     * only acts on it when it exists.
     */
    override fun onClick(view: View) {
        // SNACKBAR_CLICK throws NullPointerException when the controller has no snackbar; any
        // other mode does nothing in that case.
        when (mode) {
            SNACKBAR_CLICK -> controller.snackbar!!.l()
            else -> controller.snackbar?.n()
        }
    }

    companion object {
        /**
         * The only named mode; every other value takes the else branch.
         */
        const val SNACKBAR_CLICK = 0
    }
}
