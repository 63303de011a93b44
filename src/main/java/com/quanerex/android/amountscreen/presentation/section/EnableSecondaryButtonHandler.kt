/*
 * Sets whether the footer's secondary button is enabled, and skips the change when that button is
 * null.
 */
package com.quanerex.android.amountscreen.presentation.section

internal class EnableSecondaryButtonHandler(private val view: AmountScreenView): (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        view.footerView.secondaryButton?.isEnabled = enable
    }
}
