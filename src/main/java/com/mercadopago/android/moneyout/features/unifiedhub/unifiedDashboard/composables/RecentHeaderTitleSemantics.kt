package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w

/**
 * Semantics properties applied to the recent header title.
 */
internal val RecentHeaderTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    w.a(this)
}
