package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Its body is the same as ProfileRowClearSemantics: a single hideFromAccessibility call on the receiver.
 */
object ProfileRowHideSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.hideFromAccessibility()
    }

}
