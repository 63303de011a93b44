/*
 * Stateless semantics block that hides whichever node it is applied to from accessibility services
 * such as screen readers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

internal object ContactsPermissionClearSemanticsSecond : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.hideFromAccessibility()
    }
}
