package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w

/**
 * Semantics block for the retry button: passes buttonText to w.c, then 0 to w.d.
 */
internal class RetryButtonSemantics(private val buttonText: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w.c(semantics, buttonText)
        w.d(semantics, 0)
    }
}
