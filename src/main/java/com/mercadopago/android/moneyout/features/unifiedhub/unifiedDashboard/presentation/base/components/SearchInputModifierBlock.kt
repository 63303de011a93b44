/*
 * Transforms a modifier by tagging it with the search id taken from the dashboard header, which is
 * read from state each time the block is applied.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.commons.extensions.withSearchId
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class SearchInputModifierBlock(
    private val dashboardHomeState: UnifiedDashboardState,
) : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        // A null content, header, search or id at any step falls back to an empty string, which is
        // still passed to withSearchId.
        val searchId = dashboardHomeState.dashboardContent?.header?.search?.id ?: ""
        return conditional.withSearchId(searchId)
    }
}
