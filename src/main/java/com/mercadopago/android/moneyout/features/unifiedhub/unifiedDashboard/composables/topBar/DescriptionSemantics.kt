/*
 * Sets the accessibility content description of an action icon from its item's description.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

internal class DescriptionSemantics(private val topBarItem: TopBar.TopBarItem) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A missing description becomes an empty string rather than leaving the property unset.
        semantics.contentDescription = topBarItem.description.orEmpty()
    }
}
