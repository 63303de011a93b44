/*
 * Wraps a dismiss callback in its own function object, and each invoke calls that callback once.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

internal class SnackBarDismissAction(
    private val onSnackBarDismiss: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onSnackBarDismiss.invoke()
    }
}
