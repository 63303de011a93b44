/*
 * Forwards each call to hideKeyboard; the search content uses it as its clear-click handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

internal class HideKeyboardAction(private val hideKeyboard: () -> Unit) : () -> Unit {
    override fun invoke() {
        hideKeyboard()
    }
}
