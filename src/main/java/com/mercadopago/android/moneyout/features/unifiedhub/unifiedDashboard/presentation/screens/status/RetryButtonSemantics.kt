package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics block for the retry button: passes buttonText to contentDescription, then 0 to role.
 */
internal class RetryButtonSemantics(private val buttonText: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = buttonText
        semantics.role = Role.Button
    }
}
