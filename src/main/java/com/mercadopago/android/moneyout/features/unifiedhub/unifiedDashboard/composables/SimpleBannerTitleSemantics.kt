/*
 * Semantics block that sets a node's accessibility content description to the captured banner
 * title, so the title text is what gets announced.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SimpleBannerTitleSemantics(private val title: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) { semantics.contentDescription = title }
}
