package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w

/**
 * Stateless, so one shared instance applies w.b to any receiver.
 */
internal object StatusScreenFirstBlockSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w.b(semantics)
    }
}
