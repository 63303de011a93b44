/*
 * Shows the footer's secondary button on true and sets it to GONE on false, and skips the change
 * when the button is null.
 */
package com.quanerex.android.amountscreen.presentation.section

import android.view.View

internal class ShowSecondaryButtonHandler(private val view: AmountScreenView): (Boolean) -> Unit {
    override fun invoke(showReason: Boolean) {
        view.footerView.secondaryButton?.visibility =  if (showReason) View.VISIBLE else View.GONE
    }
}
