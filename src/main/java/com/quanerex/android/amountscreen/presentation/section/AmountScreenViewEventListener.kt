/*
 * Translates screen events into footer button changes: it enables or disables the primary button,
 * and it hides the secondary button for every other event.
 */
package com.quanerex.android.amountscreen.presentation.section

import android.view.View

internal class AmountScreenViewEventListener(
    private val view: AmountScreenView,
) : (AmountScreenEvent) -> Unit {

    override fun invoke(event: AmountScreenEvent) {
        // Any event that is neither enabled nor disabled reaches the else branch and hides the
        // secondary button; nothing here makes it visible again.
        when (event) {
            is PrimaryButtonEnabled -> setNextButtonEnabled(true)
            is PrimaryButtonDisabled -> setNextButtonEnabled(false)
            else -> setBackButtonVisibility(View.GONE)
        }
    }

    private fun setNextButtonEnabled(enabled: Boolean) {
        view.footerView.primaryButton?.isEnabled = enabled
    }

    private fun setBackButtonVisibility(visibility: Int) {
        view.footerView.secondaryButton?.visibility = visibility
    }
}
