package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Stateless, so one shared instance applies heading to any receiver.
 */
internal object StatusScreenSecondBlockSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
