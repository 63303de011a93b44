/*
 * Fills a semantics receiver for the permission card: the text becomes its content description,
 * and two custom actions wrap onAction and onDismiss in callbacks that report success.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.contentDescription

/** Semantics of the card: its text plus the action and dismiss entries as custom accessibility actions. */
internal class ContactsPermissionSemanticsBlock(
    private val text: String?,
    private val actionText: String?,
    private val dismissDescription: String?,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null text gives an empty description instead of leaving the property unset.
        semantics.contentDescription = text ?: ""
        // The order is fixed, with the action entry first and the dismiss entry second, and null
        // labels become empty strings.
        val actions = listOf(
            CustomAccessibilityAction(actionText ?: "", ContactsPermissionActionCallback(onAction)),
            CustomAccessibilityAction(dismissDescription ?: "", ContactsPermissionDismissCallback(onDismiss))
        )
        semantics.customActions = actions
    }
}
