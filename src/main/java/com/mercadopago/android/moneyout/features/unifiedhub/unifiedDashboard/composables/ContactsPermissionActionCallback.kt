package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

/** Custom accessibility action that runs the card's onAction and reports it as handled. */
internal class ContactsPermissionActionCallback(
    private val onAction: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onAction()
        // Always reports the action as handled, whatever onAction did.
        return true
    }
}
