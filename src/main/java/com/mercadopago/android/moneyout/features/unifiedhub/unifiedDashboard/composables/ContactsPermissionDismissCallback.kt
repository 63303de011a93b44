/*
 * Custom accessibility action callback that runs onDismiss and then returns true to report the
 * action as handled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

internal class ContactsPermissionDismissCallback(
    private val onDismiss: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onDismiss()
        return true
    }
}
