/*
 * Click handler that passes each invocation on to the onDismiss lambda and returns nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

internal class ContactsPermissionDismissClick(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() = onDismiss()
}
