package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

/** Click handler that runs the card's onAction. */
internal class ContactsPermissionActionClick(
    private val onAction: () -> Unit
) : () -> Unit {
    /**
     * Unlike the accessibility callback, this returns nothing and reports no handled state.
     */
    override fun invoke() = onAction()
}
