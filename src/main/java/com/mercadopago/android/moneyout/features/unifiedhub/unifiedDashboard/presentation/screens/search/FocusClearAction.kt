/*
 * Wraps the focus manager in a no-argument action that passes it to c.h on every call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

internal class FocusClearAction(private val focusManager: androidx.compose.ui.focus.g) : () -> Unit {
    override fun invoke() {
        androidx.compose.material.ripple.c.h(focusManager)
    }
}
