package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

/** Semantics block for an element inside the permission card. */
internal object ContactsPermissionClearSemanticsFirst : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Holds no captured state, so one shared instance serves every use.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.hideFromAccessibility()
    }
}
