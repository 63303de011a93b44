/*
 * Routes a navigation request by priority: an interaction screen in state comes first, then a
 * unified bottom sheet, and only when neither is present does it navigate directly. A null or
 * empty target produces no action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

internal suspend fun handleNavigationAction(
    uiState: SearchDashboardState,
    contextNavigationTarget: String?,
    showInteractionScreen: ((String?, InteractionScreen?) -> Unit)?,
    showUnifiedBottomSheet: ((UnifiedBottomSheet?) -> Unit)?,
    onNavigation: (String?, String) -> Unit,
    navigationPending: MutableState<Boolean>
) {
    if (contextNavigationTarget != null) {
        // An empty target is treated like null, so "" falls through every branch without showing
        // or navigating.
        val options =
            if (contextNavigationTarget.isNotEmpty()) contextNavigationTarget else null
        if (options != null) {
            if (uiState.interactionScreen != null) {
                showInteractionScreen?.invoke(
                    contextNavigationTarget,
                    uiState.interactionScreen
                )
            } else if (uiState.unifiedBottomSheet != null) {
                showUnifiedBottomSheet?.invoke(uiState.unifiedBottomSheet)
            } else {
                // Only the direct-navigation branch marks navigation as pending. Showing a screen
                // or sheet leaves the flag as it was.
                navigationPending.value = true
                onNavigation(
                    contextNavigationTarget,
                    uiState.navigationTarget
                )
            }
        }
    }
}
