package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w

/**
 * Passes the subtitle string to w.c, as the retry button does with its text.
 */
internal class StatusSubtitleSemantics(private val subtitle: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        w.c(semantics, subtitle)
    }
}
