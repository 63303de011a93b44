package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Semantics properties applied to the recent header title.
 */
internal val RecentHeaderTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.heading()
}
